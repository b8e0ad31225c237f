package com.zalvara.android.utils.handlers

/**
 * The UPI payment mode's view.
 */
interface IInflateUPILayouts : IInflateLayouts
