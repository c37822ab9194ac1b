/*
 * Drives the IDownloader singleton against HostDownloadManager. Each test queues tasks, edits the
 * host's rows to set progress and status, and fires completion broadcasts that reach the
 * downloader once the main looper idles. Within a test the host's row indices equal the queue
 * order, which is how the tests address their tasks.
 */
package com.example.nordetix.myapplication.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostDownloadManager.class)
public class IDownloaderTest {
    /**
     * The same instance serves every test, so tasks that one test leaves tracked would reach the
     * next.
     */
    private final IDownloader downloader = IDownloader.getInstance();
    private Application context;
    private HostDownloadManager host;
    private int successes;
    /**
     * JUnit makes a new instance of this class for each test, so the count starts at zero.
     */
    private final DownloadListener listener = () -> successes++;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        downloader.init(context);
        // Gives the HostDownloadManager behind this test's DownloadManager, whose rows the tests
        // then edit.
        host = Shadow.extract(context.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @After
    public void tearDown() {
        downloader.unInit();
    }

    // The singleton keeps its tracked tasks across tests, so each test completes what it queued.
    private void complete(long id) {
        complete(id, DownloadManager.STATUS_SUCCESSFUL);
    }

    private void complete(long id, int status) {
        // Index 5 is the status column. It is set before the broadcast so that the downloader
        // reads the final status when it handles the completion.
        host.rows.get((int) id)[5] = status;
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Broadcast delivery waits on the main looper, so idling the looper runs the receiver and
        // any listener call before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void completionCallsListenerAndFreesUrl() {
        downloader.addDownloadTask("http://localhost/a.zip", "/tmp/a.zip", listener);
        downloader.addDownloadTask("http://localhost/a.zip", "/tmp/a2.zip", listener);
        // A second call for the same URL adds no row, even with another path.
        assertEquals("a tracked URL is ignored", 1, host.rows.size());

        complete(0);
        assertEquals(1, successes);
        downloader.addDownloadTask("http://localhost/a.zip", "/tmp/a.zip", listener);
        assertEquals("the completed URL is queued again", 2, host.rows.size());
        complete(1);
        assertEquals(2, successes);
    }

    @Test
    public void failedDownloadIsNotReportedAsSuccess() {
        downloader.addDownloadTask("http://localhost/f.zip", "/tmp/f.zip", listener);
        complete(0, DownloadManager.STATUS_FAILED);
        assertEquals(0, successes);
        downloader.addDownloadTask("http://localhost/f.zip", "/tmp/f.zip", listener);
        assertEquals("the failed URL is queued again", 2, host.rows.size());
        complete(1);
        assertEquals(1, successes);
    }

    @Test
    public void downloadRateIsFractionOrMinusOne() {
        downloader.addDownloadTask("http://localhost/b.zip", "/tmp/b.zip", listener);
        host.rows.get(0)[3] = 512;
        host.rows.get(0)[4] = 2048;
        assertEquals(0.25f, downloader.getDownloadRate("http://localhost/b.zip"), 0f);
        // 3 GiB and 4 GiB lie beyond the int range, so only long arithmetic gives 3/4 = 0.75 here.
        host.rows.get(0)[3] = 3L << 30;
        host.rows.get(0)[4] = 4L << 30;
        assertEquals("sizes above 2 GiB", 0.75f, downloader.getDownloadRate("http://localhost/b.zip"), 0f);
        for (Cursor cursor : host.cursors) {
            assertTrue("each query's cursor is closed", cursor.isClosed());
        }
        assertEquals(-1f, downloader.getDownloadRate("http://localhost/none.zip"), 0f);
        complete(0);
        assertEquals(-1f, downloader.getDownloadRate("http://localhost/b.zip"), 0f);
    }

    @Test
    public void statusCheckLogsTheTwoLatestTasks() {
        for (int i = 0; i < 3; i++) {
            downloader.addDownloadTask("http://localhost/" + i, "/tmp/" + i, listener);
            // Task i gets i of 100 bytes, so the rows read 0, 1 and 2 / 100.
            host.rows.get(i)[3] = i;
            host.rows.get(i)[4] = 100;
        }
        ShadowLog.clear();
        downloader.statusCheck();
        Set<String> logged = new HashSet<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("yang DOWNLOAD")) {
            // Only the text from Downloaded onward is compared, so any prefix of the message is
            // ignored.
            logged.add(item.msg.substring(item.msg.indexOf("Downloaded")));
        }
        // Task 0, the oldest, is absent because only the two latest tasks are logged.
        assertEquals(Set.of("Downloaded 1 / 100", "Downloaded 2 / 100"), logged);
        for (int i = 0; i < 3; i++) {
            complete(i);
        }
    }

    @Test
    public void secondUnInitThrows() {
        downloader.unInit();
        assertThrows(IllegalArgumentException.class, downloader::unInit);
        // Restores the init state so that tearDown's unInit does not become a third call.
        downloader.init(context);
    }
}
