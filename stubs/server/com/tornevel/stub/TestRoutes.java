// Part of the backend stand-in (see StubServer): the calls of tests, results, solutions and question bookmarks.
package com.tornevel.stub;

final class TestRoutes {
    private TestRoutes() {
    }

    static void register(StubServer s) {
    }
}
