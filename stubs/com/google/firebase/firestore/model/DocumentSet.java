// Stand-in for Firestore: ordering documents.
package com.google.firebase.firestore.model;

import java.util.Comparator;

public final class DocumentSet {
    private DocumentSet() {}

    /** Orders two documents by the given comparator. */
    public static int a(Comparator<Document> comparator, Document first, Document second) { return comparator.compare(first, second); }
}
