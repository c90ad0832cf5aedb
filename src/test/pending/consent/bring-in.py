# Brings the consent, language and notification files into the build once EventReporter, SafeRunner, Storage,
# SayKitTimes and AdsMediator are in main (run from the worktree root, after the analytics, core and ads bring-ins).
import os, re, shutil
P = 'src/main/java/pellevan/saykit/core/'
D = 'src/test/pending/consent/'
for f in os.listdir(D + 'main'):
    shutil.copy(D + 'main/' + f, P + f)
for f in os.listdir(D + 'test'):
    shutil.copy(D + 'test/' + f, 'src/test/java/pellevan/saykit/core/' + f)
mine = {l.strip().replace('src/main/java/', '') for l in open('/work/helpers/claims/consent.txt') if l.strip()}
nb = [l for l in open('not-built.txt').read().splitlines() if l not in mine]
open('not-built.txt', 'w').write('\n'.join(nb) + '\n')

def add_block(path, block_file, name_re=None):
    s = open(path).read()
    lines = [l for l in open(block_file).read().splitlines() if l.strip()]
    if name_re:  # an accessor already there under that name stays as it is
        lines = [l for l in lines if not (re.search(name_re, l) and re.search(
            name_re.replace(r'(\w+)', re.escape(re.search(name_re, l).group(1))), s))]
    i = s.rstrip().rfind('}')
    open(path, 'w').write(s[:i].rstrip('\n') + '\n\n' + '\n'.join(lines) + '\n}\n')

add_block(P + 'ServiceLocator.kt', D + 'ServiceLocator-consent-block.txt', r'(?:fun|val) (\w+)\b')
add_block(P + 'Startup.kt', D + 'runStartup-consent-block.txt')
