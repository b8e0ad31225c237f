/*
 * Holds one shared set of references to a bottom menu view, its shadow and an app bar header,
 * together with visibility flags, and shows or hides those views. Callers obtain the instance
 * through getInstance, register the views through the setters, and then call the show and hide
 * methods, which use those views directly. The flags are read and written through the static
 * instance, so they describe the one that getInstance returns. Each animated bottom-bar method
 * checks and flips its flag, slides the menu by its current height and sets visibility in the same
 * call. The Dr variants also move a caller-supplied layout along with the menu.
 */
package com.zalvara.android.utils.tabshelper;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;

public class TabsAndBottomHelperSingleton {

    private static int BOTTOM_TOOLBAR_HEIGHT;
    private static TabsAndBottomHelperSingleton mTabBottomHelper;
    private static int TABS_HEIGHT;
    private static int TOOLBAR_HEIGHT;
    /**
     * Created together with the instance and bound to the Looper of the thread that constructs it,
     * so that thread needs a Looper.
     */
    protected Handler handler = new Handler();
    private View connectionCounter;
    private AnimationSet animationSet;
    private View ll_bottom_menu_shadow;
    private View ll_bottom_menu;
    private AppBarLayout mHeaderView;
    private boolean isLastProfileVisitedActnBtnVisible;
    /**
     * Tab index set by setCurrentSelectedTab; it is 0 until set.
     */
    int selectedTabIndex;
    private boolean BOTTOM_CTA_UP;
    /**
     * The bottom bar starts out counted as visible, so the bottom-bar show methods do nothing
     * until a hide has cleared the flag.
     */
    private boolean BOTTOM_TOOLBAR_VISIBLE = true, TABS_VISIBLE = true, CONNECTION_COUNTER_VISIBLE = false;
    private View frameContainerView;


    /**
     * Gives the layout a bottom margin equal to the menu's current height and zeroes the other
     * margins. The cast requires the layout's params to be RelativeLayout params, or it throws
     * ClassCastException.
     */
    private void applyBottomMenuMargin(LinearLayout linearLayout) {
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        params2.setMargins(0, 0, 0, getLl_bottom_menu().getHeight() + 0);
        linearLayout.setLayoutParams(params2);
    }

    public static TabsAndBottomHelperSingleton getInstance() {

        if (mTabBottomHelper == null) {
            mTabBottomHelper = new TabsAndBottomHelperSingleton();
            return mTabBottomHelper;
        } else {
            return mTabBottomHelper;
        }

    }

    public AnimationSet getAnimationSet() {
        return animationSet;
    }

    public View getConnectionCounter() {
        return connectionCounter;
    }

    public int getCurrentSelectedTab() {
        return selectedTabIndex;
    }

    public Handler getHandler() {
        return handler;
    }

    public View getLl_bottom_menu() {
        return ll_bottom_menu;
    }

    public View getLl_bottom_menu_shadow() {
        return ll_bottom_menu_shadow;
    }

    public AppBarLayout getmHeaderView() {
        return mHeaderView;
    }

    public void hideBottomBarWithAnimation() {

        // Only tab index 2 hides the bar here; with another tab selected, nothing changes.
        if (selectedTabIndex == 2) {
            if (mTabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE()) {

                mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(false);

                // Slides the menu down by its own height over 500 ms, for example from 0 to 150 px
                // for a 150 px menu.
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        0.0f, 0.0f, 0.0f, getLl_bottom_menu().getHeight()

                );
                translateAnimation.setDuration(500);
                getLl_bottom_menu().startAnimation(translateAnimation);

                getLl_bottom_menu().setVisibility(View.GONE);
                getLl_bottom_menu_shadow().setVisibility(View.GONE);
            }
        }

    }

    /**
     * Hides the menu over 300 ms and keeps the supplied layout in step: the posted margin lifts
     * the layout by the menu height, and when the slide starts the layout is translated down by
     * that same height. For a 150 px menu this gives a 150 px margin and a 150 px downward
     * translation.
     */
    public void hideBottomBarWithAnimationDr(final LinearLayout linearLayout) {

        if (mTabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE()) {
            mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(false);
            showBottomCTAUpDefault(linearLayout);
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    0.0f, 0.0f, 0.0f, getLl_bottom_menu().getHeight()

            );
            translateAnimation.setDuration(300);

            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    linearLayout.animate().translationY(getLl_bottom_menu().getHeight());
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            getLl_bottom_menu().startAnimation(translateAnimation);
            getLl_bottom_menu().setVisibility(View.GONE);
            getLl_bottom_menu_shadow().setVisibility(View.GONE);
        }

    }

    /**
     * Hides at once without checking the flag: a zero-length slide, then GONE, with the flag set
     * false even if it already was.
     */
    public void hideBottomBarWithAnimationInstant() {


        mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(false);

        TranslateAnimation translateAnimation = new TranslateAnimation(
                0.0f, 0.0f, 0.0f, getLl_bottom_menu().getHeight()

        );
        translateAnimation.setDuration(0);

        getLl_bottom_menu().startAnimation(translateAnimation);

        getLl_bottom_menu().setVisibility(View.GONE);
        getLl_bottom_menu_shadow().setVisibility(View.GONE);


    }

    /**
     * Marks the tabs hidden and collapses the header without animation; the header must already be
     * registered.
     */
    public void hideTopTabs() {
        if (mTabBottomHelper.isTABS_VISIBLE()) {
            mTabBottomHelper.setTABS_VISIBLE(false);
        }
        mTabBottomHelper.getmHeaderView().setExpanded(false, false);
    }

    public boolean isBOTTOM_TOOLBAR_VISIBLE() {
        return BOTTOM_TOOLBAR_VISIBLE;
    }

    public boolean isLastProfileVisitedActnBtnVisible() {
        return isLastProfileVisitedActnBtnVisible;
    }

    public boolean isTABS_VISIBLE() {
        return TABS_VISIBLE;
    }

    public void setAnimationSet(AnimationSet animationSet) {

        this.animationSet = animationSet;
    }

    public void setBOTTOM_TOOLBAR_VISIBLE(boolean BOTTOM_TOOLBAR_VISIBLE) {
        this.BOTTOM_TOOLBAR_VISIBLE = BOTTOM_TOOLBAR_VISIBLE;
    }

    public void setConnectionCounter(View connectionCounter) {
        this.connectionCounter = connectionCounter;
    }

    public void setCurrentSelectedTab(int tabIndex) {

        this.selectedTabIndex = tabIndex;
    }

    public void setLastProfileVisitedActnBtnVisible(boolean lastProfileVisitedActnBtnVisible) {
        isLastProfileVisitedActnBtnVisible = lastProfileVisitedActnBtnVisible;
    }

    public void setLl_bottom_menu(View ll_bottom_menu) {
        this.ll_bottom_menu = ll_bottom_menu;
    }

    public void setLl_bottom_menu_shadow(View ll_bottom_menu_shadow) {
        this.ll_bottom_menu_shadow = ll_bottom_menu_shadow;
    }

    public void setTABS_VISIBLE(boolean TABS_VISIBLE) {
        this.TABS_VISIBLE = TABS_VISIBLE;
    }

    public void setmHeaderView(AppBarLayout mHeaderView) {
        this.mHeaderView = mHeaderView;
    }

    /**
     * Reverse of the 500 ms hide: slides the menu up from one menu height below its place and
     * makes the menu and shadow visible.
     */
    public void showBottomBarWithAnimation() {
        if (!mTabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE()) {
            mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(true);

            TranslateAnimation translateAnimation = new TranslateAnimation(
                    0.0f, 0.0f, getLl_bottom_menu().getHeight(), 0.0f
            );
            translateAnimation.setDuration(500);

            getLl_bottom_menu().startAnimation(translateAnimation);
            getLl_bottom_menu().setVisibility(View.VISIBLE);
            getLl_bottom_menu_shadow().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs one 300 ms slide on both the menu and the shadow and translates the layout back to 0.
     * The bottom margin from the hide stays until showBottomCTAUpRemoveDefault clears it.
     */
    public void showBottomBarWithAnimationDr(final LinearLayout linearLayout) {
        if (!mTabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE()) {
            mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(true);

            TranslateAnimation translateAnimation = new TranslateAnimation(
                    0.0f, 0.0f, getLl_bottom_menu().getHeight(), 0.0f
            );
            translateAnimation.setDuration(300);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    linearLayout.animate().translationY(0);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            getLl_bottom_menu().startAnimation(translateAnimation);
            getLl_bottom_menu_shadow().startAnimation(translateAnimation);
            getLl_bottom_menu().setVisibility(View.VISIBLE);
            getLl_bottom_menu_shadow().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the margin change to the layout's queue, so the menu height is read when the runnable
     * runs rather than during this call.
     */
    public void showBottomCTAUpDefault(LinearLayout linearLayout) {
        linearLayout.post(() -> applyBottomMenuMargin(linearLayout));
    }

    /**
     * Sets all four margins of the layout to zero, undoing applyBottomMenuMargin; the same
     * RelativeLayout params cast applies.
     */
    public void showBottomCTAUpRemoveDefault(LinearLayout linearLayout) {
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        params2.setMargins(0, 0, 0, 0 + 0);
        linearLayout.setLayoutParams(params2);
    }

    public void showTopTabs() {
        if (!mTabBottomHelper.isTABS_VISIBLE()) {
            mTabBottomHelper.setTABS_VISIBLE(true);
        }
        // With no header registered, only the flag changes.
        if (mTabBottomHelper.getmHeaderView() != null) {
            mTabBottomHelper.getmHeaderView().setExpanded(true, false);
        }
    }
}
