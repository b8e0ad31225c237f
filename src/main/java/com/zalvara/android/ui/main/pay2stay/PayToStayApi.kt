/*
 * Declares no members; the repository receives one through its constructor.
 */
package com.zalvara.android.ui.main.pay2stay

interface PayToStayApi
