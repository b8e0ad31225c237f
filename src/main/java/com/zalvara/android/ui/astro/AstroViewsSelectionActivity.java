/*
 * Hosts one of four horoscope-selection fragments, chosen by the int extra "FRAGMENT_NAME", which
 * is an ordinal into FragmentsList. On first creation it reads the launching intent's extras,
 * builds the matching fragment, passes it the same bundle as arguments and adds it to the
 * container. On recreation the fragment manager restores the fragment that was already added, so
 * nothing is added again. The toolbar home button finishes the activity.
 */
package com.zalvara.android.ui.astro;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalvara.android.ui.base.BaseActivity;
import com.zalvara.android.ui.horoscope.AstroCityFragment;
import com.zalvara.android.ui.horoscope.AstroCountryFragment;
import com.zalvara.android.ui.horoscope.AstroFormatFragment;
import com.zalvara.android.ui.horoscope.AstroLanguageFragment;
import com.sikhshaadi.android.R;

public class AstroViewsSelectionActivity extends BaseActivity {

    /**
     * Callers pass the ordinal of these constants, so their order is part of the contract: 2 opens
     * AstroFormatFragment, and reordering changes what every caller opens.
     */
    public enum FragmentsList {
        AstroLanguageFragment,
        AstroCountryFragment,
        AstroFormatFragment,
        AstroCityFragment
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astro_views_selection);
        // Skipped after a configuration change because the previously added fragment is restored;
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            showFragmentFromArguments(getIntent() != null ? getIntent().getExtras() : null);
        }
        setStatusBarColorForLollyPop();

    }

    private void showFragmentFromArguments(Bundle bundle) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragmentToShow = null;
        // The bundle must be non-null or this throws NullPointerException; a missing key makes
        // getInt return 0 and opens AstroLanguageFragment; a value outside 0..3 throws
        // ArrayIndexOutOfBoundsException.
        switch (FragmentsList.values()[bundle.getInt("FRAGMENT_NAME")]) {
            case AstroLanguageFragment:
                fragmentToShow = new AstroLanguageFragment();
                break;
            case AstroCountryFragment:
                fragmentToShow = new AstroCountryFragment();
                break;
            case AstroFormatFragment:
                fragmentToShow = new AstroFormatFragment();
                break;
            case AstroCityFragment:
                fragmentToShow = new AstroCityFragment();
                break;
        }
        if (fragmentToShow != null) {
            // The whole extras bundle, FRAGMENT_NAME included, becomes the fragment's arguments.
            fragmentToShow.setArguments(bundle);
            // Added without a back stack entry, so Back finishes the activity instead of emptying
            // the container.
            transaction.add(R.id.main_astro_selection, fragmentToShow);
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
