package com.zalvara.android.ui.coach_mark

/**
 * The coach mark that the profile detail screens show; the component's injector takes it, and it
 * has no injected members of its own.
 */
class ZalvaraCoachMark
