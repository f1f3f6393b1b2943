/*
 * Checks that ReportUploader sends through its throttle, using a fake sender that returns scripted
 * results in order.
 */
package unnamed

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReportUploaderTest {
    private val files = listOf(File("report.cls"))

    /** A sender that answers with the given results in turn and counts its calls. */
    private class Sender(vararg val results: Boolean) : ReportFileSender {
        var calls = 0
        // A call beyond the scripted results throws ArrayIndexOutOfBoundsException and fails the
        // test.
        override fun send(files: List<File>) = results[calls++]
    }

    @Test
    fun sendsWhenAllowedAndWaitsAfterAFailure() {
        val sender = Sender(true, true, false, true)
        val uploader = ReportUploader.create(sender)
        assertTrue(uploader.upload(files))
        assertTrue(uploader.upload(files))
        // The third send fails; the fourth upload is held back, so calls stays at 3.
        assertFalse(uploader.upload(files))
        assertFalse(uploader.upload(files))
        assertEquals(3, sender.calls)
        Thread.sleep(1200)
        assertTrue(uploader.upload(files))
        assertEquals(4, sender.calls)
    }

    @Test
    fun stopsSendingPastTheRetryCount() {
        val sender = Sender(false, false, false, false)
        // Each wait is 1 ms with jitter 0; the third failure goes past RetryCount(2), which then
        // refuses, so calls stops at 3.
        val throttle = UploadThrottle(RetryPolicy(RandomBackoff(Backoff(1L, 1), 0.0), RetryCount(2)))
        val uploader = ReportUploader(sender, throttle)
        repeat(5) {
            uploader.upload(files)
            Thread.sleep(5)
        }
        assertEquals(3, sender.calls)
    }
}
