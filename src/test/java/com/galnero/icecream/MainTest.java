/*
 * Drives Main under Robolectric through a win, a loss, the result screen and a replay, then checks
 * the sign-in and sign-out flow.
 */
package com.galnero.icecream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
    final Main main=Robolectric.setupActivity(Main.class);

    String text(int id){
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Offset 0 clicks targetHat, and offsets 1 and 2 click a different hat by wrapping modulo 3.
     * Idling the main looper then runs the posted work.
     */
    void pick(int offset){
        main.hats.get((main.hats.indexOf(main.targetHat)+offset)%3).performClick();
        idleMainLooper();
    }

    @Test
    public void playsToResult(){
        pick(0);
        pick(1);
        assertEquals("Right!",text(R.id.mess));
        assertEquals("Score: 10",text(R.id.txt_score));
        assertTrue(shadowOf(main.soundPool).wasResourcePlayed(R.raw.info));
        // Advancing three seconds lets delayed posts on the handler run before the next pick.
        idleMainLooper(3,SECONDS);
        // With mute set, the test expects the game-over sound not to be played.
        main.prefs.edit().putBoolean("mute",true).apply();
        pick(2);
        assertEquals("Game over",text(R.id.mess));
        assertFalse(shadowOf(main.soundPool).wasResourcePlayed(R.raw.game_over));
        idleMainLooper(3,SECONDS);
        assertTrue(main.findViewById(R.id.result).isShown());
        assertEquals("Score: 10",text(R.id.txt_result));
        assertEquals("High score: 10",text(R.id.txt_high_result));
        assertTrue(main.hats.isEmpty());
        ((ViewGroup) main.findViewById(R.id.result)).getChildAt(2).performClick();
        assertEquals("Score: 0",text(R.id.txt_score));
        assertEquals(3,main.hats.size());
    }

    @Test
    public void signsInAndOut(){
        View signOut=main.findViewById(R.id.sign_out);
        // Setup is expected to have started an activity for result with request code 100.
        assertEquals(100,shadowOf(main).getNextStartedActivityForResult().requestCode);
        main.onActivityResult(100,Activity.RESULT_CANCELED,null);
        assertEquals(View.GONE,signOut.getVisibility());
        main.onActivityResult(100,Activity.RESULT_OK,null);
        assertEquals(View.VISIBLE,signOut.getVisibility());
        // The sign-out task completes on the main looper, so the looper is idled before checking
        // that the button is hidden again.
        signOut.performClick();
        idleMainLooper();
        assertEquals(View.GONE,signOut.getVisibility());
    }
}
