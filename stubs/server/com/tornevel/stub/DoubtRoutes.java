// Part of the backend stand-in (see StubServer): the calls of doubts, answers, votes, comments and doubt bookmarks.
package com.tornevel.stub;

final class DoubtRoutes {
    private DoubtRoutes() {
    }

    static void register(StubServer s) {
    }
}
