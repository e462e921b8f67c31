/*
 * Shows one campaign received in the intent extra "campaign": image, end date, terms, title and
 * teaser. It asks the presenter for the campaign's stores on creation, and for a coupon code when
 * the code card is tapped. It reacts to the View callbacks by filling the store grid or showing a
 * QR code. Three slide-up panels hold the terms, the QR code and the store list, tracked by
 * isDetailOpened, isQrOpened and isShopDetailOpened. Each opener checks the other flags, so only
 * one panel is up at a time. While a panel is up, page scrolling is blocked once its slide-in
 * ends, and back closes that panel before leaving the screen.
 */
package com.veltaria.plife.details.campaignsDetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veltaria.plife.R;
import com.veltaria.plife.base.BaseActivity;
import com.veltaria.plife.data.network.PiyaleApi;
import com.veltaria.plife.data.request.CampaignCodeRequest;
import com.veltaria.plife.data.request.StoreDetailRequestItem;
import com.veltaria.plife.data.response.StoreDetailResponseItem;
import com.veltaria.plife.data.response.YourCampaignsResponse;
import com.veltaria.plife.details.campaignsDetail.presentation.adapter.StoresAdapter;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.map.StoreMapActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.victor.loading.rotate.RotateLoading;

import io.paperdb.Paper;

import java.util.Collections;
import java.util.List;

public class CampaignsDetailActivity extends BaseActivity implements CampaignDetailContract.View {

    private TextView header, description, campaignDescription, tvCampaignCondition, tvQrCode, btnShare, tvShops, tvCampaignTime;
    private RecyclerView storesRecycler;
    private RotateLoading rotateLoading;
    private ImageView campaignImage, exitDetailImage, ivQrCode, closeShopImage;
    private CardView campaignCodeCard;
    private View view1, view2;
    private StoresAdapter storesAdapter;
    private RelativeLayout qrCodeRoot, detailRoot, shopRoot;
    private YourCampaignsResponse.YourCampaingsItem yourCampaingsItem;
    private CampaignDetailPresenter campaignDetailPresenter;
    private boolean isDetailOpened;
    private boolean isQrOpened;
    private boolean isShopDetailOpened;
    private ScrollView scrollView;
    private Animation bottomUp;

    @Override
    protected int getLayout() {
        return R.layout.activity_campaigns_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        campaignDetailPresenter = new CampaignDetailPresenter(this);
        // The placeholder adapter has an empty list and a no-op click, so the grid has an adapter
        // before the stores arrive; successStores replaces it.
        storesAdapter = new StoresAdapter(Collections.emptyList(), adapterPosition -> {
        });
        storesRecycler.setAdapter(storesAdapter);
        storesRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When there are no extras, yourCampaingsItem stays unset, and the calls below rely on
            // it.
            yourCampaingsItem = bundle.getParcelable("campaign");
        }
        StoreDetailRequestItem storeRequestItem = new StoreDetailRequestItem();
        // The store request is sent with the fixed language id "tr" and this campaign's id; the
        // reply comes back later through successStores or failure.
        storeRequestItem.setLangId("tr");
        storeRequestItem.setCampaignId(yourCampaingsItem.getCampaignId());
        campaignDetailPresenter.getStores(storeRequestItem);
        scrollPage();
        // This first instance is what success() uses to slide in the QR panel. Opening the terms
        // or shop panel replaces the field with a freshly loaded copy, and every copy blocks
        // scrolling when it ends.
        bottomUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        bottomUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                disableScroll();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        renderCampaignDetail(yourCampaingsItem);
        campaignCodeCard.setOnClickListener(v -> {
            // Taps are ignored while the terms or shop panel is open. The spinner and UI block
            // started here stay on until success or failure releases them.
            if (!isDetailOpened && !isShopDetailOpened) {
                rotateLoading.start();
                Helper.blockUI(CampaignsDetailActivity.this, true);
                // The user id comes from Paper storage under "userId" and goes into the coupon
                // request with this campaign id and page number 0.
                final String userId = Paper.book().read("userId");
                CampaignCodeRequest campaignCodeRequest = new CampaignCodeRequest();
                campaignCodeRequest.setUserId(userId);
                campaignCodeRequest.setCampaignId(yourCampaingsItem.getCampaignId());
                campaignCodeRequest.setPageNumber(0);
                campaignDetailPresenter.getCouponCode(campaignCodeRequest);
            }
        });
        tvCampaignCondition.setOnClickListener(v -> {
            if (!isShopDetailOpened && !isQrOpened) {
                // A new animation is loaded on each open because a finished Animation instance
                // would not replay when attached again.
                bottomUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
                bottomUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        disableScroll();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // The flag is set before the panel shows, so the other openers and onBackPressed
                // see it at once.
                isDetailOpened = true;
                detailRoot.setVisibility(View.VISIBLE);
                detailRoot.setAnimation(bottomUp);
            }
        });
        // The exit icon goes through onBackPressed, so it closes whichever panel is open, or
        // leaves the screen when none is.
        exitDetailImage.setOnClickListener(v -> onBackPressed());
        tvShops.setOnClickListener(v -> {
            if (!isQrOpened && !isDetailOpened) {
                isShopDetailOpened = true;
                bottomUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
                bottomUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        disableScroll();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                shopRoot.setVisibility(View.VISIBLE);
                shopRoot.setAnimation(bottomUp);
            }
        });
        closeShopImage.setOnClickListener(view -> onBackPressed());
        btnShare.setOnClickListener(v -> {
            // Sharing works only with no panel open. It sends the title, teaser and an app store
            // link as plain text through the system chooser.
            if (!isQrOpened && !isDetailOpened && !isShopDetailOpened) {
                String shareBody = yourCampaingsItem.getCampaignTitle() + "\n\n"
                        + yourCampaingsItem.getTeaser() + "\n\n" + "Hemen Yükle:" + "\n\n"
                        + "https://play.google.com/store/apps/details?id=com.veltaria.plife";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, "Share With"));
            }
        });
    }

    private void bindViews() {
        header = findViewById(R.id.ac_cd_tv_header);
        description = findViewById(R.id.ac_cd_tv_description);
        campaignDescription = findViewById(R.id.ac_cd_tv_campaign_detail);
        campaignImage = findViewById(R.id.acd_iv_campaign_image);
        closeShopImage = findViewById(R.id.ac_cd_rl_shop_list_back_button);
        exitDetailImage = findViewById(R.id.ac_cd_iv_exit_detail);
        qrCodeRoot = findViewById(R.id.acd_qr_code_root);
        campaignCodeCard = findViewById(R.id.acd_cv_show_campaign_code);
        scrollView = findViewById(R.id.acd_sv_scroll);
        ivQrCode = findViewById(R.id.acd_iv_qr_code);
        btnShare = findViewById(R.id.ac_cd_btn_share);
        detailRoot = findViewById(R.id.ac_cd_rl_campaign_detail_root);
        shopRoot = findViewById(R.id.ac_cd_rl_shop_list_root);
        tvCampaignCondition = findViewById(R.id.ac_cd_tv_campaign_detail_button);
        tvQrCode = findViewById(R.id.qr_code);
        tvShops = findViewById(R.id.ac_cd_tv_show_shops);
        tvCampaignTime = findViewById(R.id.acd_tv_expired_date);
        storesRecycler = findViewById(R.id.ac_cd_rv_recycler);
        view1 = findViewById(R.id.view_1);
        view2 = findViewById(R.id.view_2);
        rotateLoading = findViewById(R.id.rotate_loading_map);
    }

    private void renderCampaignDetail(YourCampaignsResponse.YourCampaingsItem yourCampaingsItem) {
        // The image address is the API base URL plus "/images/", the campaign guid and ".jpg"; for
        // guid "abc" that is BASE_URL + "/images/abc.jpg".
        String url = PiyaleApi.BASE_URL + "/images/" + yourCampaingsItem.getCampaignGuid() + ".jpg";
        Glide.with(campaignImage.getContext())
                .load(url).into(campaignImage);
        // Helper converts the end date using the two patterns passed, the yyyy-MM-dd'T'HH:mm:ss
        // timestamp pattern and "dd MMMM", and the result is prefixed with a fixed label.
        String date = "Son Gün: " + Helper.convertDateToString
                ("dd MMMM", yourCampaingsItem.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss");
        tvCampaignTime.setText(date);
        // Html.fromHtml with a flags argument exists only from API 24 (N), so older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            campaignDescription.setText(Html.fromHtml
                    (yourCampaingsItem.getTermsandConditions(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            campaignDescription.setText(Html.fromHtml(yourCampaingsItem.getTermsandConditions()));
        }
        header.setText(yourCampaingsItem.getCampaignTitle());
        description.setText(yourCampaingsItem.getTeaser());
    }

    /**
     * Hides a panel with the top_down animation. Scrolling is restored both right away and again
     * when the slide-out ends.
     */
    private void closeDetailPage(RelativeLayout relativeLayout) {
        enableScroll();
        Animation bottomDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_down);
        bottomDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                enableScroll();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        relativeLayout.setAnimation(bottomDown);
        relativeLayout.setVisibility(View.GONE);
    }

    private void scrollPage() {
        Handler handler = new Handler();
        // The 300 ms delay, followed by a post to the ScrollView's queue, lets layout finish
        // before jumping to the bottom, so the full content height is known.
        handler.postDelayed(() -> scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN)), 300L);
    }

    final void disableScroll() {
        // A touch listener that returns true consumes every touch, so the ScrollView never
        // scrolls.
        scrollView.setOnTouchListener((v, event) -> true);
    }

    private void enableScroll() {
        // Returning false passes touches on to the ScrollView, which restores normal scrolling.
        scrollView.setOnTouchListener((v, event) -> false);
    }

    @Override
    public void success(String code) {
        // Releases the spinner and UI block set by the card tap, then marks the QR panel open and
        // slides it in with the current bottomUp instance.
        rotateLoading.stop();
        Helper.blockUI(this, false);
        isQrOpened = true;
        qrCodeRoot.startAnimation(bottomUp);
        qrCodeRoot.setVisibility(View.VISIBLE);
        // The page returns to the top so the panel and code are in view.
        scrollView.smoothScrollTo(0, 0);
        tvQrCode.setText(code);
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // ZXing encodes the code as a 400 by 400 QR matrix, and BarcodeEncoder turns it into a
            // bitmap. If encoding throws, the stack trace is printed, the image is left unchanged,
            // and the text code stays visible.
            BitMatrix bitMatrix = multiFormatWriter.encode
                    (code, BarcodeFormat.QR_CODE, 400, 400);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            ivQrCode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void successStores(List<StoreDetailResponseItem.StoresItem> result) {
        // An empty list hides the shops button. Otherwise the page scrolls to the bottom again,
        // and the button plus view1 and view2 become visible.
        if (result.size() == 0) {
            tvShops.setVisibility(View.GONE);
        } else {
            scrollPage();
            tvShops.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        }
        // The real adapter replaces the placeholder. A tap opens StoreMapActivity with the tapped
        // store under "storeItem", taken from the same list the adapter shows.
        storesAdapter = new StoresAdapter(result, adapterPosition -> {
            Intent intent = new Intent(this, StoreMapActivity.class);
            intent.putExtra("storeItem", result.get(adapterPosition));
            startActivity(intent);
        });
        storesRecycler.setAdapter(storesAdapter);
        storesRecycler.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void failure(String message) {
        // Stops the spinner and releases the UI block set when the request started, then shows the
        // message in a dialog.
        rotateLoading.stop();
        Helper.blockUI(this, false);
        Helper.customErrorDialog(this, message);
    }

    @Override
    public void onBackPressed() {
        // Any UI block is released first, so leaving during a pending coupon request does not keep
        // the screen blocked.
        Helper.blockUI(this, false);
        // Panels are closed in the order terms, QR, shop; each press closes one panel and clears
        // its flag.
        if (isDetailOpened) {
            closeDetailPage(detailRoot);
            isDetailOpened = false;
        } else if (isQrOpened) {
            closeDetailPage(qrCodeRoot);
            isQrOpened = false;
        } else if (isShopDetailOpened) {
            closeDetailPage(shopRoot);
            isShopDetailOpened = false;
        } else {
            super.onBackPressed();
            // Only when no panel is open does the screen close, and the "couponCode" entry is
            // removed from Paper storage as it does.
            Paper.book().delete("couponCode");
            finish();
        }
    }
}
