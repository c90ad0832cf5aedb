# Brings the ad files into the build once AdsMediator's dependencies are in main (run from the worktree root):
# Storage (core); EventReporter, FacebookTracker, ServiceLocator.eventReporter()/playerIdHolder(),
# AnalyticsTracker.trackTimer() (analytics); ScopedDelegate (banner deps).
import os, re, shutil
P = 'src/main/java/pellevan/saykit/core/'
D = 'src/test/pending/ads/'
for f in os.listdir(D + 'main'):
    shutil.copy(D + 'main/' + f, P + f)
shutil.copy(D + 'test/AdsTest.kt', 'src/test/java/pellevan/saykit/core/AdsTest.kt')
mine = {l.strip() for l in open('/work/helpers/claims/ads.txt') if l.strip()} - {'pellevan/saykit/core/RewardedInitAction.kt'}
nb = [l for l in open('not-built.txt').read().splitlines() if l not in mine]
open('not-built.txt', 'w').write('\n'.join(nb) + '\n')
s = open(P + 'ServiceLocator.kt').read()
lines = [l for l in open(D + 'ServiceLocator-ads-block.txt').read().splitlines() if l.strip()]
keep = [l for l in lines if not (re.search(r'fun (\w+)\(', l) and re.search(r'fun ' + re.search(r'fun (\w+)\(', l).group(1) + r'\(', s))]
i = s.rstrip().rfind('}')
open(P + 'ServiceLocator.kt', 'w').write(s[:i].rstrip('\n') + '\n\n' + '\n'.join(keep) + '\n}\n')
