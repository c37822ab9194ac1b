/*
 * Acts as a Robolectric shadow, so every DownloadManager call the downloader makes lands here.
 * Tests reach it through Shadow.extract and write into rows to set progress and status.
 */
package com.example.nordetix.myapplication.download;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the host's DownloadManager in tests: each queued request gets the next id from 0 and a row
 * (id, title, reason, bytes so far, total, status) that query() returns as the system does. It keeps
 * the cursors that it hands out, so that a test can see them closed.
 */
@Implements(DownloadManager.class)
public class HostDownloadManager {
    final List<Object[]> rows = new ArrayList<>();
    final List<Cursor> cursors = new ArrayList<>();

    @Implementation
    protected long enqueue(DownloadManager.Request request) {
        // Indices 3, 4 and 5 hold bytes so far, total and status, which the tests overwrite; the
        // title is read from the request's private mTitle field.
        rows.add(new Object[] {rows.size(), ReflectionHelpers.getField(request, "mTitle"), 0, 0, -1,
                DownloadManager.STATUS_PENDING});
        return rows.size() - 1;
    }

    @Implementation
    protected Cursor query(DownloadManager.Query query) {
        MatrixCursor cursor = new MatrixCursor(new String[] {DownloadManager.COLUMN_ID,
                DownloadManager.COLUMN_TITLE, DownloadManager.COLUMN_REASON,
                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
                DownloadManager.COLUMN_STATUS});
        // The ids come from the query's private mIds field. An id with no row adds nothing, so an
        // unknown download gives an empty cursor.
        for (long id : (long[]) ReflectionHelpers.getField(query, "mIds")) {
            if (id < rows.size()) {
                cursor.addRow(rows.get((int) id));
            }
        }
        cursors.add(cursor);
        return cursor;
    }
}
