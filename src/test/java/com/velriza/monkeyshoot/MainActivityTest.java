/*
 * Robolectric tests that drive MainActivity and check what it shows and which calls it passes to
 * OpMain and MobclickAgent. Lifecycle callbacks, back presses and activity results are checked
 * against a mocked OpMain placed in the activity's static opMain field. Analytics are checked
 * through a static mock of MobclickAgent.
 */
package com.velriza.monkeyshoot;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import com.mozart.op.OpMain;
import com.umeng.analytics.MobclickAgent;
import java.util.Map;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsTheGameViewFullScreen() {
        var activity = setupActivity(MainActivity.class);
        // The fullscreen bit must be set in the window flags, so the masked value is nonzero.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue(shadowOf(activity).getContentView() instanceof Cocos2dxGLSurfaceView);
    }

    @Test
    public void lifecycleBackAndResultsReachOpMain() {
        var controller = buildActivity(MainActivity.class).create();
        // The mock is assigned after create() so that start, resume and every later callback reach
        // it instead of the instance set up during creation.
        OpMain op = MainActivity.opMain = mock(OpMain.class);
        var activity = controller.start().resume().get();
        activity.onActivityResult(1, 0, null);
        verify(op, never()).googleConnet();
        activity.onActivityResult(1, 5, null);
        activity.onBackPressed();
        controller.pause().stop().destroy();
        activity.finish();
        verify(op).onStart();
        verify(op).onResume();
        verify(op).googleConnet();
        verify(op).onBackPressed();
        verify(op).onPause();
        verify(op).onStop();
        verify(op).onDestroy();
        verify(op).finish();
    }

    @Test
    public void levelEventGoesToUmeng() {
        var activity = setupActivity(MainActivity.class);
        // Try-with-resources ends the static mock so MobclickAgent is real again after this test.
        try (var agent = mockStatic(MobclickAgent.class)) {
            assertEquals(0, MainActivity.onEvent("level", "Type", 50));
            // The int 50 arrives as the string "50", and the map also carries "__ct__" set to "1".
            agent.verify(() -> MobclickAgent.onEvent(activity, "level", Map.of("Type", "50", "__ct__", "1")));
        }
    }
}
