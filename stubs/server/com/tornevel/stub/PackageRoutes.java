// Part of the backend stand-in (see StubServer): the calls of packages, test series, preparation and live classes.
package com.tornevel.stub;

final class PackageRoutes {
    private PackageRoutes() {
    }

    static void register(StubServer s) {
    }
}
