// Part of the backend stand-in (see StubServer): the calls of home feed, bookmarks, menus, profile and popups.
package com.tornevel.stub;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer s) {
    }
}
