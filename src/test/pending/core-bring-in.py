# Brings the storage side and the start's migration in once EventReporter and ServiceLocator.reporter() are in
# the build (run from the worktree root, after the analytics bring-in).
P = 'src/main/java/pellevan/saykit/core/'
FILES = ['Storage.kt', 'StorageMigrator.kt', 'StorageFactory.java', 'StorageProvider.java', 'StorageServiceLazy.kt',
         'AppDependencies2.java', 'SayKitTimes.java', 'SayKitTimesFactory.java', 'DefaultsLambda.kt', 'PendingDeliveryTask.kt']
out = {'pellevan/saykit/core/' + f for f in FILES}
nb = [l for l in open('not-built.txt').read().splitlines() if l not in out]
open('not-built.txt', 'w').write('\n'.join(nb) + '\n')

s = open(P + 'ServiceLocator.kt').read()
s = s.replace("    // Off until EventReporter and reporter() are in the build (the try block below likewise):\n"
              "    // private val eventTracker get() = reporter()\n    // private val migrator = lazy(StorageServiceLazy)\n",
              "    private val eventTracker get() = reporter()\n    private val migrator = lazy(StorageServiceLazy)\n")
s = s.replace("            /* try {\n", "            try {\n").replace("            } */\n", "            }\n")
open(P + 'ServiceLocator.kt', 'w').write(s)

t = 'src/test/java/pellevan/saykit/core/StartTest.kt'
s = open(t).read()
s = s.replace('            File(folder.root, "game.json").writeText("""{"runtime":{"segment":5}}""")\n',
              '            File(folder.root, "game.json").writeText("""{"runtime":{"segment":5}}""")\n'
              '            val filesDir = RuntimeEnvironment.getApplication().filesDir\n'
              '            File(filesDir, "saykit.json").writeText("""{"playerId":"legacy-player"}""")\n')
s = s.replace('            assertEquals(5, RemoteConfig.config().runtime.segment)\n',
              '            assertEquals(5, RemoteConfig.config().runtime.segment)\n'
              '            // The migration moved the legacy state file where Storage reads it, once.\n'
              '            assertFalse(File(filesDir, "saykit.json").exists())\n'
              '            assertEquals("legacy-player", Storage.playerId)\n'
              '            assertEquals(1, ServiceLocator.getSecondaryPrefsLazy().value.getInt("storage_version", 0))\n')
s = s.replace('import org.junit.Assert.assertEquals\n', 'import org.junit.Assert.assertEquals\nimport org.junit.Assert.assertFalse\n')
open(t, 'w').write(s)
