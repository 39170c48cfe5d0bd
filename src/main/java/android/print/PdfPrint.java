/*
 * Writes a PrintDocumentAdapter's output to a PDF file by calling the adapter's lifecycle in
 * order. It opens the file, calls onStart, then onLayout with the stored attributes. When layout
 * finishes it calls onWrite for all pages into the same descriptor. Every end of layout or write
 * (finished, failed or cancelled) goes through finish, which calls onFinish and closes the file.
 * print does not wait for these callbacks, and failures are only logged, so the caller gets no
 * result.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Prints a PrintDocumentAdapter straight to a PDF file with no print dialog. It lives in
 * android.print because the SDK hides the result callbacks' constructors from other packages.
 */
public class PdfPrint {
    private static final String TAG = "PdfPrint";
    /**
     * Page size, resolution and margins passed to every layout this instance runs; the same
     * attributes are reused for each print call.
     */
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /** Runs the adapter's layout, then writes all its pages to directory/fileName. */
    public void print(final PrintDocumentAdapter printAdapter, File directory, String fileName) throws IOException {
        // MODE_TRUNCATE empties an existing file of that name and MODE_CREATE makes a missing one;
        // a missing directory makes open throw before the adapter is touched.
        final ParcelFileDescriptor output = ParcelFileDescriptor.open(new File(directory, fileName),
                ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
        printAdapter.onStart();
        // A null old-attributes argument tells the adapter this is its first layout; the trailing
        // null passes no extras.
        printAdapter.onLayout(null, printAttributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                // Writes every page whatever page count the layout reported; the output descriptor
                // stays open until one of the write callbacks below closes it.
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        finish(printAdapter, output);
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        Log.e(TAG, "Write failed: " + error);
                        finish(printAdapter, output);
                    }

                    @Override
                    public void onWriteCancelled() {
                        finish(printAdapter, output);
                    }
                });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                Log.e(TAG, "Layout failed: " + error);
                finish(printAdapter, output);
            }

            @Override
            public void onLayoutCancelled() {
                finish(printAdapter, output);
            }
        }, null);
    }

    /**
     * onFinish runs before the close, so the adapter is done with the descriptor when it is
     * closed; a failed close is logged and not rethrown.
     */
    private static void finish(PrintDocumentAdapter printAdapter, ParcelFileDescriptor output) {
        printAdapter.onFinish();
        try {
            output.close();
        } catch (IOException e) {
            Log.e(TAG, "Close failed", e);
        }
    }
}
