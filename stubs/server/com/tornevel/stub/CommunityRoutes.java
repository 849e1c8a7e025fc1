// Part of the backend stand-in (see StubServer): the calls of community posts, likes, polls, comments and replies.
package com.tornevel.stub;

final class CommunityRoutes {
    private CommunityRoutes() {
    }

    static void register(StubServer s) {
    }
}
