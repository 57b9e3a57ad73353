package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * What the web view's client keeps between navigations: the page it is on, the last video id,
 * and whether a back navigation or a dialog is under way. isMainPage is set for the main
 * browsing view (the one MainActivity builds), not for the player's view.
 */
public final class VideoWebState {
    public final FragmentActivity activity;
    public final boolean isMainPage;
    public final WebViewBinding binding;
    public final ModeWebViewClient client;
    public String currentUrl;
    public boolean navigatingBack;
    public String lastVideoId;
    public boolean dialogShown;

    public VideoWebState(FragmentActivity activity, boolean isMainPage, WebViewBinding binding) {
        this.activity = activity;
        this.isMainPage = isMainPage;
        this.binding = binding;
        this.client = new ModeWebViewClient(2, this);
    }
}
