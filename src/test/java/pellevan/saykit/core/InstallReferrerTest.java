package pellevan.saykit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    @Test
    public void unboundReferrerServiceAnswersOnceWithAnError() {
        List<Object> results = new ArrayList<>();
        ReferrerProviderFactory.create(RuntimeEnvironment::getApplication).requestReferrer(result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof ReferrerError);
        assertEquals("FEATURE_NOT_SUPPORTED", ((ReferrerError) results.get(0)).getMessage());
    }
}
