# Brings in the rest of the consent side (run from the worktree root) once the config load marks HttpClient
# reachable (requestConsentIfNeeded stops at NotReachable until then) and test classes no longer share a
# stale ActivityHolder activity (AnalyticsJobsTest runs runStartup after AdsTest left a plain Activity there):
# ConsentRulesTest, and the notification permission step at the end of runStartup.
import shutil
shutil.copy('src/test/pending/consent/test/ConsentRulesTest.kt', 'src/test/java/pellevan/saykit/core/ConsentRulesTest.kt')
P = 'src/main/java/pellevan/saykit/core/Startup.kt'
s = open(P).read()
i = s.rstrip().rfind('}')
open(P, 'w').write(s[:i].rstrip('\n') + '\n' + open('src/test/pending/consent/runStartup-notification-block.txt').read() + '}\n')
