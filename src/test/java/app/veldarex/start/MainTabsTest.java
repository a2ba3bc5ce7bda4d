package app.veldarex.start;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** Job 3: from the start, the main screen with its tabs. */
public class MainTabsTest extends FromStart {
    @Test
    public void startReachesMain() {
        assertNotNull(main);
    }
}
