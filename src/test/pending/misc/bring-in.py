# Brings the purchase and attribution files of misc into the build once the Adjust stand-in has
# Adjust.trackEvent(AdjustEvent) and Adjust.getAdid(OnAdidReadListener) (run from the worktree root).
import shutil
P = 'src/main/java/pellevan/saykit/core/'
IN = ['PurchaseEventFactory.kt', 'InAppPurchaser.kt', 'InAppPurchaseCoroutine.kt', 'AttributionManager.kt', 'StartupCoroutine.kt',
      'PurchaseEventFactoryProviderLambda.kt', 'PurchaseServiceLookup.kt']
nb = [l for l in open('not-built.txt').read().splitlines() if l not in ['pellevan/saykit/core/' + f for f in IN]]
open('not-built.txt', 'w').write('\n'.join(nb) + '\n')

def after(path, anchor, line):
    s = open(path).read()
    assert anchor in s, anchor
    if line.strip() not in s:
        s = s.replace(anchor, anchor + '\n' + line, 1)
    open(path, 'w').write(s)

after(P + 'ExtraServices.kt', '    @JvmField val fallbackTracker = lazy { FallbackTrackerFactory.create(this) }',
      '    @JvmField val purchaseEvents = lazy(PurchaseEventFactoryProviderLambda)')
after(P + 'ServiceLocator.kt', '    @JvmStatic fun fallbackTracker(): Lazy<FallbackTracker> = ExtraServices.fallbackTracker',
      '    @JvmStatic fun purchaseEvents(): Lazy<PurchaseEventFactory> = ExtraServices.purchaseEvents')
after(P + 'Startup.kt', '    ServiceLocator.repository().value.start(ServiceLocator.coroutineScope().value)',
      '    StartupCoroutine()()')
shutil.copy('src/test/pending/misc/PurchaseTest.kt', 'src/test/java/pellevan/saykit/core/PurchaseTest.kt')
