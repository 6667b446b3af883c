package app.ui.placedetail;

import com.io.startrip.ui.places.detail.models.InstagramPost;

import java.util.List;

/**
 * Each setter returns the builder; the listener type is nested in InstagramModel.
 */
public interface InstagramPostsBuilder {

  InstagramPostsBuilder setOnInstagramClickListener(
      InstagramModel.InstagramClickListener l);

  InstagramPostsBuilder id(CharSequence key);

  InstagramPostsBuilder setInstagramPosts(List<InstagramPost> l);

  InstagramPostsBuilder setTitle(String l);
}
