# Brings the analytics files into the build once their dependencies are in main (run from the worktree root).
import re, os, shutil
P = 'src/main/java/pellevan/saykit/core/'
# Files of consent and misc that wait only on EventReporter; SayKitUtils needs them.
WITH = ['ExternalBrowser.java', 'ScheduledRunner.java', 'ScheduledRunnerFactory.java', 'InstallReferrerTask.kt',
        'AppContext.java', 'AppComponents.java', 'MainThreadCallback.java']
WAIT = {'PowerManagerHelper.java', 'StateTracker.java', 'StateTrackerFactory.java', 'PowerSaveReceiver.java', 'EventSourceFactory.java'}

def add_block(path, block_file, name_re):
    s = open(path).read()
    lines = [l for l in open(block_file).read().splitlines() if l.strip()]
    keep = [lines[0]]
    for l in lines[1:]:
        m = re.search(name_re, l)
        if m and re.search(name_re.replace(r'(\w+)', re.escape(m.group(1))), s):
            continue  # already there under that name
        keep.append(l)
    i = s.rstrip().rfind('}')
    open(path, 'w').write(s[:i].rstrip('\n') + '\n\n' + '\n'.join(keep) + '\n}\n')

mine = set(open('/work/helpers/claims/analytics.txt').read().split())
mine |= {P + f for f in os.listdir(P)} & {P + f for f in ['AnalyticsServices.kt', 'AnalyticsTracker.kt', 'Tracker.kt', 'ContextTracker.java', 'Marker3.java', 'ClientIdErrorHandler.java', 'ClientIdResultHandler.java', 'EventReporterEvents.kt', 'ForegroundCallbacks.java', 'UncaughtErrorCallback.java']}
mine = {m.replace('src/main/java/', '') for m in mine} | {'pellevan/saykit/core/' + f for f in WITH}
nb = [l for l in open('not-built.txt').read().splitlines() if l not in mine or os.path.basename(l) in WAIT]
open('not-built.txt', 'w').write('\n'.join(nb) + '\n')
add_block(P + 'ServiceLocator.kt', 'src/test/pending/ServiceLocator-analytics-block.txt', r'fun (\w+)\(')
add_block(P + 'AppServiceLocator.kt', 'src/test/pending/AppServiceLocator-analytics-block.txt', r'val (\w+):')
s = open(P + 'Startup.kt').read()
i = s.rstrip().rfind('}')
open(P + 'Startup.kt', 'w').write(s[:i].rstrip('\n') + '\n' + open('src/test/pending/runStartup-analytics-block.txt').read().rstrip('\n') + '\n}\n')
for f in os.listdir('src/test/pending/pellevan/saykit/core'):
    shutil.copy('src/test/pending/pellevan/saykit/core/' + f, 'src/test/java/pellevan/saykit/core/' + f)
