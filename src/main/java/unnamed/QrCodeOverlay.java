/*
 * Overlay that shows a QR code linking to the current player title, shown and hidden by its own
 * overlay button. attachView adds a hidden, centred ImageView and renders the code into it;
 * toggleQrCode scales the image in or out over 300 ms and flips qrVisible; detachView removes the
 * view. updateQrCode encodes the link, paints it into a bitmap and stamps the app icon in the
 * centre. qrImageView is null outside the attach-to-detach window, so each method that touches it
 * checks for null first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wellatia.blocktube.R;

public final class QrCodeOverlay extends BaseOverlay {
    /**
     * Set by attachView and cleared by detachView; null means the overlay is not attached.
     */
    public ImageView qrImageView;
    /**
     * The callback dispatcher routes presses of this button to toggleQrCode.
     */
    public final ButtonConfig qrButtonConfig = new ButtonConfig(R.drawable.baseline_qr_code_24, 8388661, 30, 0, new CallbackDispatcher(0, this, QrCodeOverlay.class, "toggleQrCode", "toggleQrCode()V", 0, 15), null, 740);
    /**
     * Intended visibility; toggleQrCode flips it on every call, even when no view exists.
     */
    public boolean qrVisible;

    public QrCodeOverlay(Activity activity, ViewGroup container, float scale) {
        super(activity, container, scale);
    }

    @Override
    public final void attachView() {
        super.attachView();
        ImageView imageView = new ImageView(activity);
        // 8 is View.GONE, so the code stays hidden until toggleQrCode shows it.
        imageView.setVisibility(8);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.parseColor(""));
        imageView.setPadding(32, 32, 32, 32);
        imageView.setOnClickListener(new OverlayClickListener(14, this));
        this.qrImageView = imageView;
        // Square side scales with the overlay factor; for example, scale 2.0 gives 500 px.
        int imageSize = (int) (250.0f * scale);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imageSize, imageSize);
        // 17 is Gravity.CENTER, placing the code in the middle of the container.
        params.gravity = 17;
        container.addView(this.qrImageView, params);
        // Renders once on attach; toggleQrCode renders again before each show, picking up a
        // changed title.
        updateQrCode();
    }

    @Override
    public final void detachView() {
        super.detachView();
        ImageView imageView = this.qrImageView;
        if (imageView != null) {
            container.removeView(imageView);
            // With the field cleared, later toggles and updates skip all view work until the next
            // attach.
            this.qrImageView = null;
        }
    }

    @Override
    public final ButtonConfig getButtonConfig() {
        return this.qrButtonConfig;
    }

    public final void animateHide() {
        ImageView imageView = this.qrImageView;
        if (imageView == null) {
            return;
        }
        // Shrinks both axes to zero over 300 ms, then runs the AdTask end action; a null from any
        // chained call ends the method without starting the animation.
        ViewPropertyAnimator viewPropertyAnimatorAnimate = imageView.animate();
        if (viewPropertyAnimatorAnimate != null) {
            ViewPropertyAnimator viewPropertyAnimatorScaleX = viewPropertyAnimatorAnimate.scaleX(0.0f);
            if (viewPropertyAnimatorScaleX != null) {
                ViewPropertyAnimator viewPropertyAnimatorScaleY = viewPropertyAnimatorScaleX.scaleY(0.0f);
                if (viewPropertyAnimatorScaleY != null) {
                    ViewPropertyAnimator durationAction = viewPropertyAnimatorScaleY.setDuration(300L);
                    if (durationAction != null) {
                        ViewPropertyAnimator viewPropertyAnimatorWithEndAction = durationAction.withEndAction(new AdTask(27, this));
                        if (viewPropertyAnimatorWithEndAction != null) {
                            viewPropertyAnimatorWithEndAction.start();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    public final void toggleQrCode() {
        if (this.qrVisible) {
            animateHide();
        } else {
            ImageView imageView = this.qrImageView;
            if (imageView != null) {
                // Showing re-renders for the current title, makes the view visible at zero scale
                // and grows it to full size over 300 ms.
                updateQrCode();
                imageView.setVisibility(0);
                imageView.setScaleX(0.0f);
                imageView.setScaleY(0.0f);
                imageView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
            }
        }
        // Flips whichever branch ran and whether or not a view was present.
        this.qrVisible = !this.qrVisible;
    }

    public final void updateQrCode() {
        // The deep link joins the watch-scheme prefix and the current PlayerState title value.
        String videoUrl = Strings.prepend(PlayerState.title.getValue(), "igeblock://watch?videoId=");
        Context context = activity;
        Bitmap qrBitmap = null;
        try {
            // Error correction level H lets the code survive part of it being covered by the logo;
            // the margin is one module.
            BitMatrix result = new FieldInfoC(25).encode(videoUrl, BarcodeFormat.QR_CODE, MapUtil.ofEntries(new LanguageOption[]{new LanguageOption(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H), new LanguageOption(EncodeHintType.MARGIN, 1)}));
            int width = result.width;
            int height = result.height;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Set modules become opaque black (0xFF000000), all others opaque white (-1).
                    pixels[offset + x] = result.get(x, y) ? -16777216 : -1;
                }
            }
            Bitmap qrBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrBitmap2.setPixels(pixels, 0, width, 0, 0, width, height);
            Bitmap mutableQrBitmap = qrBitmap2.copy(Bitmap.Config.ARGB_8888, true);
            Drawable icon = context.getPackageManager().getApplicationIcon(context.getPackageName());
            // The icon is always scaled to 100x100 px, whatever the size of the code.
            Bitmap logo = Bitmap.createScaledBitmap(drawableToBitmap(icon), 100, 100, false);
            // Draw the app icon over the centre of the code
            Canvas canvas = new Canvas(mutableQrBitmap);
            // Centres the logo; for example, a 290 px wide code gives left = (290 - 100) / 2 = 95.
            int left = (mutableQrBitmap.getWidth() - logo.getWidth()) / 2;
            int top = (mutableQrBitmap.getHeight() - logo.getHeight()) / 2;
            Paint paint = new Paint(1);
            paint.setColor(0);
            canvas.drawRect(left - 0.0f, top - 0.0f, left + logo.getWidth(), top + logo.getHeight(), paint);
            canvas.drawBitmap(logo, left, top, (Paint) null);
            qrBitmap = mutableQrBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView imageView = this.qrImageView;
        if (imageView != null) {
            imageView.setImageBitmap(qrBitmap);
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable that already holds a bitmap gets that same bitmap back, not a new one.
        if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap;
        }
        // Falls back to 200 px for a side without an intrinsic size
        int intrinsicWidth = drawable.getIntrinsicWidth();
        Integer numValueOf = Integer.valueOf(intrinsicWidth);
        if (intrinsicWidth <= 0) {
            numValueOf = null;
        }
        int i = 200;
        int width = numValueOf != null ? numValueOf.intValue() : 200;
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Integer numValueOf2 = Integer.valueOf(intrinsicHeight);
        if (intrinsicHeight <= 0) {
            numValueOf2 = null;
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, numValueOf2 != null ? numValueOf2.intValue() : i, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        // Bounds fill the whole canvas, so the drawable is stretched to the chosen size; for
        // example, a 48x0 drawable is drawn at 48x200.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmapCreateBitmap;
    }
}
