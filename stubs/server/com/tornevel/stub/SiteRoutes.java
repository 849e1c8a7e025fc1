// Part of the backend stand-in (see StubServer): the app's website (pointed here by the site.base.url setting), a short
// page for each address the app opens there (privacy policy, terms, about us, current affairs, live class schedule),
// from site_pages; any other address is not found.
package com.tornevel.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class SiteRoutes {
    private SiteRoutes() {
    }

    static void register(StubServer s) {
        JsonObject pages = s.data.has("site_pages") ? s.data.getAsJsonObject("site_pages") : new JsonObject();
        for (Map.Entry<String, JsonElement> page : pages.entrySet()) {
            String title = Routes.str(page.getValue().getAsJsonObject(), "title");
            String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                    + Routes.str(page.getValue().getAsJsonObject(), "text") + "</p></body></html>";
            s.on(page.getKey(), r -> html);
        }
    }
}
