// Stand-in for the Facebook SDK's link share content (the SDK and its sharing service cannot be had
// here): the link and the quote to share.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {
    final Uri contentUrl;
    final String quote;

    private ShareLinkContent(Builder builder) {
        contentUrl = builder.contentUrl;
        quote = builder.quote;
    }

    public static final class Builder {
        private Uri contentUrl;
        private String quote;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
