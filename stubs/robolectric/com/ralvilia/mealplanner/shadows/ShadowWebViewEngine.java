// Stand-in for the host part of the WebView engine, which Robolectric lacks: a page load completes
// (WebViewClient callbacks on the main looper, through Robolectric's own successful-load path) and
// createPrintDocumentAdapter prints the page's text into a plain PDF. Registered in
// robolectric.properties, so tests and the start command get it.
package com.ralvilia.mealplanner.shadows;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.text.Html;
import android.util.Base64;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shadows WebView so that loaded markup is recorded and printing turns it into text lines, wrapped
 * to the page width and written as a Helvetica PDF. createPrintDocumentAdapter takes the text when
 * it is created. onLayout builds the whole file, and onWrite copies those bytes, so onLayout must
 * run before onWrite.
 */
@Implements(WebView.class)
public class ShadowWebViewEngine extends ShadowWebView {
    private static final int MARGIN = 36;
    private static final int FONT_SIZE = 10;
    private static final int LEADING = 12;

    /** The loaded page's HTML; null when the page came from a URL, whose content no network serves. */
    private String html;

    public ShadowWebViewEngine() {
        performSuccessfulPageLoadClientCallbacks();
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // A page loaded from a URL keeps no markup, so its printout is one blank page, unlike a
        // real WebView, which prints the fetched page.
        html = null;
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Implementation
    @Override
    protected void loadData(String data, String mimeType, String encoding) {
        html = "base64".equals(encoding) ? new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8) : data;
        super.loadData(data, mimeType, encoding);
    }

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        html = data;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(final String documentName) {
        final List<String> text = textLines(html);
        // This adapter prints only the page's plain text, in a fixed font and without styles or
        // images, unlike a real WebView, which prints the rendered page.
        return new PrintDocumentAdapter() {
            private byte[] pdf;
            private int pageCount;

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                                 LayoutResultCallback callback, Bundle extras) {
                PrintAttributes.MediaSize size = newAttributes.getMediaSize() != null ? newAttributes.getMediaSize() : PrintAttributes.MediaSize.ISO_A4;
                int width = Math.round(size.getWidthMils() * 72f / 1000);
                int height = Math.round(size.getHeightMils() * 72f / 1000);
                int linesPerPage = (height - 2 * MARGIN) / LEADING;
                List<String> lines = wrap(text, (width - 2 * MARGIN) * 9 / (FONT_SIZE * 5));
                pageCount = Math.max(1, (lines.size() + linesPerPage - 1) / linesPerPage);
                pdf = pdf(lines, width, height, linesPerPage, pageCount);
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(pageCount).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                                WriteResultCallback callback) {
                try {
                    FileOutputStream out = new FileOutputStream(destination.getFileDescriptor());
                    out.write(pdf);
                    out.flush();
                    callback.onWriteFinished(new PageRange[]{new PageRange(0, pageCount - 1)});
                } catch (IOException e) {
                    callback.onWriteFailed(e.toString());
                }
            }
        };
    }

    /** The page's text: head, style, script and comments dropped, block tags as line breaks. */
    private static List<String> textLines(String html) {
        List<String> lines = new ArrayList<>();
        if (html == null) {
            return lines;
        }
        String text = html.replaceAll("(?is)<(head|style|script)\\b.*?</\\1\\s*>|<!--.*?-->", "")
                .replaceAll("\\s+", " ")
                .replaceAll("(?i)</?(p|div|br|tr|table|h[1-6]|li|ul|ol|hr|title)\\b[^>]*>", "\n")
                .replaceAll("(?i)</?(td|th)\\b[^>]*>", " ")
                .replaceAll("<[^>]*>", "");
        for (String line : text.split("\n")) {
            line = Html.fromHtml(line, Html.FROM_HTML_MODE_LEGACY).toString().replace('\u00a0', ' ').replaceAll("\\s+", " ").trim();
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** Breaks lines longer than max characters at their last space before max. */
    private static List<String> wrap(List<String> lines, int max) {
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            while (line.length() > max) {
                int cut = line.lastIndexOf(' ', max);
                cut = cut > 0 ? cut : max;
                wrapped.add(line.substring(0, cut));
                line = line.substring(cut).trim();
            }
            wrapped.add(line);
        }
        return wrapped;
    }

    /** A PDF 1.4 file of the lines in Helvetica, linesPerPage to a page. */
    private static byte[] pdf(List<String> lines, int width, int height, int linesPerPage, int pageCount) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pageCount; p++) {
            kids.append(4 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pageCount + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pageCount; p++) {
            StringBuilder content = new StringBuilder("BT /F1 " + FONT_SIZE + " Tf " + LEADING + " TL "
                    + MARGIN + " " + (height - MARGIN - FONT_SIZE) + " Td\n");
            for (int i = p * linesPerPage; i < Math.min(lines.size(), (p + 1) * linesPerPage); i++) {
                content.append('(').append(pdfString(lines.get(i))).append(") Tj T*\n");
            }
            content.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "] "
                    + "/Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xrefOffset = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xrefOffset).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** One byte a character, as the font's encoding reads it; other characters become '?'. */
    private static String pdfString(String line) {
        StringBuilder out = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') {
                out.append('\\');
            }
            // A character above 255 prints as '?', unlike a real WebView, which prints it as
            // rendered.
            out.append(c < 256 ? c : '?');
        }
        return out.toString();
    }
}
