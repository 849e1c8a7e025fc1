// Part of the backend stand-in (see StubServer): the calls of videos, downloads, teachers, stories, capsules, PDFs and SD-card content.
package com.tornevel.stub;

final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register(StubServer s) {
    }
}
