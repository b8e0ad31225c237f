/*
 * List adapter for plain strings whose rows are all rendered by callDetailsAdapterDelegate().
 */
package com.zalvara.android.ui.chat.meet_tab

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class CallDetailsAdapter: ListDelegationAdapter<List<String>>(callDetailsAdapterDelegate())
