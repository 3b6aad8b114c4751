/*
 * Checks the two stub screens and their helpers under Robolectric. shown() builds a screen and
 * reads the text of its layout's top view. The helper test captures standard output around the
 * printing helpers, then checks the wrapped exception, the returned date and that the loop
 * returns.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;

import lanrovex.yueduqi.chuqi.R;
import lanrovex.yueduqi.chuqi.ui.stub.FirstStubActivity;
import lanrovex.yueduqi.chuqi.ui.stub.SecondStubActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StubScreensTest extends AppTest {

    private static String shown(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Assumes the layout's top view is a TextView; any other root fails with a
        // ClassCastException.
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    /** Job 20: both screens open with their layouts. */
    @Test
    public void stubScreensShowTheirLayouts() {
        assertEquals(string(R.string.app_name), shown(FirstStubActivity.class));
        assertEquals(string(R.string.app_name), shown(SecondStubActivity.class));
    }

    /** Job 21: each kind of helper does what it says. */
    @Test
    public void helpersDoWhatTheySay() {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on, so each printed line reaches the buffer before output is restored.
        System.setOut(new PrintStream(out, true));
        try {
            FirstStubActivity.printHello1(null);
            SecondStubActivity.printHello8(new String[0]);
            new SecondStubActivity().printTimeCheck7();
        } finally {
            System.setOut(console);
        }
        // \R matches any line break, so both \n and \r\n endings split the same way.
        String[] lines = out.toString().split("\\R");
        assertEquals("Hello", lines[0]);
        assertEquals("Hello", lines[1]);
        // The time check may print any one of three messages, and each is accepted.
        assertTrue(Arrays.asList("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward").contains(lines[2]));

        try {
            new FirstStubActivity().throwWrapped1();
            // fail() throws an AssertionError, which the RuntimeException catch does not take, so
            // the test fails if nothing is thrown.
            fail();
        } catch (RuntimeException e) {
            assertEquals("Failed", e.getCause().getMessage());
        }
        long before = System.currentTimeMillis();
        Date date = new FirstStubActivity().currentDate1();
        // The date must fall between the time read before the call and the time read after it.
        assertFalse(date.getTime() < before || date.getTime() > System.currentTimeMillis());
        // Has no assertion; it passes as long as the loop returns without throwing.
        new SecondStubActivity().spinLoop9();
    }
}
