// Stand-in for AndroidX core's ContentInfoCompat: the content (clip, source, link, extras) and, on
// API 31+, the platform android.view.ContentInfo it wraps; with its BuilderCompat, built on API 31+
// by BuilderCompat31Impl (over android.view.ContentInfo.Builder) and before by BuilderCompatImpl.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public static final int SOURCE_INPUT_METHOD = 2;

    /**
     * No flags are kept, unlike AndroidX's ContentInfoCompat, which also carries the flags set
     * through its builder.
     */
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;
    private final Object wrapped;

    ContentInfoCompat(ClipData clip, int source, Uri linkUri, Bundle extras, Object wrapped) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
        this.wrapped = wrapped;
    }

    /** The platform ContentInfo, or null before API 31. */
    public ContentInfo toContentInfo() {
        return (ContentInfo) wrapped;
    }

    public static ContentInfoCompat toContentInfoCompat(ContentInfo info) {
        return new ContentInfoCompat(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras(), info);
    }

    public interface BuilderCompat {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    /**
     * Public here; AndroidX keeps both builder impls private behind ContentInfoCompat.Builder.
     */
    public static final class BuilderCompat31Impl implements BuilderCompat {
        private final ContentInfo.Builder platformBuilder;

        public BuilderCompat31Impl(ClipData clip, int source) {
            platformBuilder = new ContentInfo.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            platformBuilder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            platformBuilder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            return toContentInfoCompat(platformBuilder.build());
        }
    }

    public static final class BuilderCompatImpl implements BuilderCompat {
        private final ClipData clip;
        private final int source;
        private Uri linkUri;
        private Bundle extras;

        public BuilderCompatImpl(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat(clip, source, linkUri, extras, null);
        }
    }
}
