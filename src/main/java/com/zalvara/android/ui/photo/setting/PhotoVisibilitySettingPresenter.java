/*
 * Presenter contract for the photo visibility screen, adding nothing beyond Startable.
 */
package com.zalvara.android.ui.photo.setting;

import com.zalvara.android.ui.base.Startable;

public interface PhotoVisibilitySettingPresenter extends Startable {

}
