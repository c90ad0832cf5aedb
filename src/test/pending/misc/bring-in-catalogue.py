# Brings the catalogue URL builder of misc into the build and preloads the catalogue at the start,
# once LanguageSettings (and its SessionComponents) are in main (run from the worktree root).
import shutil
P = 'src/main/java/pellevan/saykit/core/'
IN = ['CatalogueUrlBuilder.java', 'CatalogueUrlBuilderFactory.java', 'AppServices.java']
nb = [l for l in open('not-built.txt').read().splitlines() if l not in ['pellevan/saykit/core/' + f for f in IN]]
open('not-built.txt', 'w').write('\n'.join(nb) + '\n')

def replace(path, old, new):
    s = open(path).read()
    assert old in s, old
    open(path, 'w').write(s.replace(old, new, 1))

def after(path, anchor, line):
    replace(path, anchor, anchor + '\n' + line)

E = P + 'ExtraServices.kt'
replace(E, 'import pellevan.shared.common.AppInfo\n', 'import pellevan.shared.common.AppInfo\nimport pellevan.shared.common.DateTimeFormatter\n')
replace(E, 'AppContext2, ContextProvider3,\n    BrowserProvider {', 'AppContext2, ContextProvider3,\n    BrowserProvider, AppServices, SessionComponents {')
after(E, '    @JvmField val fallbackTracker = lazy { FallbackTrackerFactory.create(this) }',
      '    @JvmField val stateHolder = lazy(StateHolderFactory::createStateHolder)\n'
      '    @JvmField val languageSettings = lazy { LanguageSettingsFactory.create(this) }\n'
      '    @JvmField val catalogueUrlBuilder = lazy { CatalogueUrlBuilderFactory.create(this) }')
after(E, '    override fun getExternalBrowser(): ExternalBrowser = ServiceLocator.externalBrowser().value',
      '    override fun getSdkState(): StateHolder = stateHolder.value\n'
      '    override fun getFiles(): SayKitTimes = ServiceLocator.sayKitTimes().value\n'
      '    override fun getDeviceInfo(): DeviceInfo = ServiceLocator.deviceInfo().value\n'
      '    override fun getCountryCode(): CountryCode = ServiceLocator.getCountryCodeProvider().value\n'
      '    override fun getDateTimeFormatter(): DateTimeFormatter = AppServiceLocator.dateTimeFormatter.value\n'
      '    override fun getConfig(): Config = languageSettings.value\n'
      '    override fun getRamInfo(): RamInfoProvider = ServiceLocator.ramInfo().value')
after(P + 'ServiceLocator.kt', '    @JvmStatic fun fallbackTracker(): Lazy<FallbackTracker> = ExtraServices.fallbackTracker',
      '    @JvmStatic fun catalogueUrlBuilder(): Lazy<CatalogueUrlBuilder> = ExtraServices.catalogueUrlBuilder')
after(P + 'Startup.kt', '    ServiceLocator.repository().value.start(ServiceLocator.coroutineScope().value)',
      '    val disableCatalogueCache = ConfigHolder.config().runtime.disable_say_catalogue_cache == 1\n'
      '    val catalogueUrl = ServiceLocator.catalogueUrlBuilder().value.buildCatalogueUrl(disableCatalogueCache).toString()\n'
      '    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { ServiceLocator.catalogueManagerWrapper().value.initCatalogue(catalogueUrl, disableCatalogueCache) }')
shutil.copy('src/test/pending/misc/CatalogueUrlTest.kt', 'src/test/java/pellevan/saykit/core/CatalogueUrlTest.kt')
