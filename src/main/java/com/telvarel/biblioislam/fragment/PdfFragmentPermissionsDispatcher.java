/*
 * Runs generatePdf on a PdfFragment once the write-external-storage permission is held, and asks
 * for the permission first when it is missing. When a request is needed, the book waits in one
 * static pending request until onRequestPermissionsResult reports back with request code 0. A new
 * request replaces any earlier pending one, so only the latest book is kept.
 */
package com.telvarel.biblioislam.fragment;

import com.telvarel.biblioislam.model.Book;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PdfFragmentPermissionsDispatcher {

    private static final int REQUEST_GENERATEPDF = 0;

    private static final String[] PERMISSION_GENERATEPDF = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Cleared after every result for request code 0, granted or not, so a pending book is used at
     * most once.
     */
    private static GrantableRequest PENDING_GENERATEPDF;

    private PdfFragmentPermissionsDispatcher() {
    }

    static void generatePdfWithPermissionCheck(PdfFragment target, Book book) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GENERATEPDF)) {
            target.generatePdf(book);
        } else {
            PENDING_GENERATEPDF = new PdfFragmentGeneratePdfPermissionRequest(target, book);
            target.requestPermissions(PERMISSION_GENERATEPDF, REQUEST_GENERATEPDF);
        }
    }

    static void onRequestPermissionsResult(PdfFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GENERATEPDF:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_GENERATEPDF != null) {
                        PENDING_GENERATEPDF.grant();
                    }
                }
                PENDING_GENERATEPDF = null;
                break;
            default:
                break;
        }
    }

    private static final class PdfFragmentGeneratePdfPermissionRequest implements GrantableRequest {

        /**
         * Held weakly, so the pending request does not keep a destroyed fragment alive. proceed
         * and grant return without doing anything once the fragment is gone.
         */
        private final WeakReference<PdfFragment> weakTarget;
        private final Book book;

        private PdfFragmentGeneratePdfPermissionRequest(PdfFragment target, Book book) {
            this.weakTarget = new WeakReference<PdfFragment>(target);
            this.book = book;
        }

        @Override
        public void proceed() {
            PdfFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_GENERATEPDF, REQUEST_GENERATEPDF);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            PdfFragment target = weakTarget.get();
            if (target == null) return;
            target.generatePdf(book);
        }
    }
}
