/*
 * Root of every kind of row a draft settings list holds.
 */
package com.zalvara.android.ui.setting.draft

sealed class DraftViewType
