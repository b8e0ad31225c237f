/*
 * Builds the cash payment form inside an expandable container: a spinner of cities and, below it,
 * a list of collection centres in the chosen city. addLayout inflates the view, creates the
 * presenter with this object as its view, and through initViews asks it for centres.
 * showCollectionCentres is the callback that fills the spinner, and each city choice either clears
 * the centre list or shows it. The next button checks that a city is chosen and, when a list is
 * showing, that a centre is chosen, then hands both to the presenter's placeOrder. openPaymentPage
 * starts the web payment screen with whatever bundle it is given.
 */
package com.zalvara.android.ui.payment.pp2_modes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CollectionCentre;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.payment.pp2_modes.collectioncentre.CollectionCentrePresenter;
import com.zalvara.android.ui.payment.pp2_modes.collectioncentre.CollectionCentreView;
import com.zalvara.android.utils.handlers.IInflateLayouts;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CashPaymentMode implements IInflateLayouts,CollectionCentreView,View.OnClickListener{
    /**
     * Spinner entries: a "City" placeholder at index 0, then the unique city names in sorted
     * order; rebuilt on every showCollectionCentres call.
     */
    private List<String> cities;

    private ArrayAdapter<String> cityAdapter;
    /**
     * Created in addLayout just before initViews, which calls it; it stays null until addLayout
     * runs.
     */
    private CollectionCentrePresenter presenter;

    TextView errorText;
    Spinner citySpinner;
    Button nextButton;
    TextView addressLabel;
    RecyclerView addressList;
    TextView payableAmountText;
    View cityView;
    TextView cityErrorText;
    private ExpandableLayout2 expandableLayout;
    private PreferenceUtil preferenceUtil;
    /**
     * Adapter for the chosen city's centres, or null while the placeholder is selected; onClick
     * checks for a chosen centre only while this is non-null.
     */
    private CenterListAdapter centreAdapter;
    Context context;
    IInflateLayouts parentLayout;
    View rootView;
    String orderReference;
    String paymentTag;
    /**
     * Both flags are passed unchanged to the presenter constructor and again to placeOrder.
     */
    boolean firstFlag,secondFlag;

    public CashPaymentMode(Context context, IInflateLayouts parentLayout, String orderReference, String paymentTag, boolean firstFlag, boolean secondFlag) {
        this.context = context;
        this.parentLayout = parentLayout;
        this.orderReference = orderReference;
        this.paymentTag = paymentTag;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Needs rootView inflated and presenter created first. It binds the views, sets up the list,
     * and its last step requests the centres.
     */
    private void initViews() {
        citySpinner = (Spinner)rootView.findViewById(R.id.spnr_city);
        addressList=(RecyclerView)rootView.findViewById(R.id.rv_address);
        LinearLayoutManager llm=new LinearLayoutManager(context);
        addressLabel = (TextView)rootView.findViewById(R.id.tv_address);
        addressList.setLayoutManager(llm);
        nextButton =(Button)rootView.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);
        payableAmountText = (TextView)rootView.findViewById(R.id.txt_payable_amnt);
        cityErrorText = (TextView)rootView.findViewById(R.id.tv_cityerror);
        errorText = (TextView)rootView.findViewById(R.id.tv_error);
        cityView = rootView.findViewById(R.id.view_city);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(addressList.getContext(),
                llm.getOrientation());
        addressList.addItemDecoration(dividerDecoration);
        // On a drag (ACTION_MOVE) the list asks its parent not to intercept the rest of the
        // gesture, so an enclosing scrolling container does not take it over; returning false
        // leaves the list's own touch handling intact.
        addressList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                if (action == MotionEvent.ACTION_MOVE) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        // The fixed argument "Uae" is passed as is; the result comes back later through
        // showCollectionCentres.
        presenter.loadCollectionCentres("Uae");
    }

    @Override
    public void addLayout(ViewGroup container) {
        // The cast means the container must be an ExpandableLayout2; it is kept for the later
        // expand calls.
        expandableLayout = (ExpandableLayout2)container;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.cash_payment_mode,null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // Adding at index 0 puts the form before any children the container already has.
        container.addView(rootView,0);
        preferenceUtil = PreferenceUtil.getInstance(context);
        // The presenter must exist before initViews runs, because initViews ends by calling
        // loadCollectionCentres on it.
        presenter = new CollectionCentrePresenter(preferenceUtil,this,firstFlag,secondFlag);

        initViews();
    }

    @Override
    public void openPaymentPage(Bundle b) {
        Intent intent = new Intent(context,ZalvaraWebViewActivity.class);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    public void showCollectionCentres(final List<CollectionCentre> centres) {
        cities = new ArrayList<>();
        for(int i=0;i<centres.size();i++) {
            cities.add(centres.get(i).getCity());
        }

        // Drop duplicate city names
        Object[] objects = cities.toArray();
        // Iterates over a snapshot, so removing items does not disturb the loop; each extra copy
        // removes the last occurrence. Example: [A, B, A, A] becomes [A, B, A], then [A, B]. The
        // comparison is case sensitive.
        for (Object object : objects) {
            if (cities.indexOf(object) != cities.lastIndexOf(object)) {
                cities.remove(cities.lastIndexOf(object));
            }
        }

        // The list is sorted before the placeholder goes in, so "City" always stays at index 0.
        // Example: [C, A] gives [City, A, C].
        Collections.sort(cities);
        cities.add(0, "City");

        cityAdapter = new ArrayAdapter<String>(context,
                R.layout.spinner_item,cities);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(cityAdapter);
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int arg2,
                                       long arg3) {
                // Position 0 is the placeholder, so the centre list is hidden and its adapter is
                // dropped.
                if(parent.getSelectedItemPosition()==0) {
                    clearAddresses();
                }
                else {
                    List<CollectionCentre> temp = new ArrayList<>();
                    for (int i = 0; i < centres.size(); i++) {
                        // Keeps every centre whose city equals the selected entry, ignoring case.
                        if(centres.get(i).getCity().equalsIgnoreCase(citySpinner.getSelectedItem().toString())) {
                            temp.add(centres.get(i));
                        }
                    }
                    showAddresses(temp);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Resets the list to its hidden, neutral state. Setting centreAdapter to null makes onClick
     * skip the centre check.
     */
    public void clearAddresses() {
        addressList.setBackgroundResource(R.drawable.box_dark_grey);
        errorText.setVisibility(View.GONE);
        addressList.setVisibility(View.GONE);
        addressLabel.setVisibility(View.GONE);
        centreAdapter = null;
        addressList.setAdapter(null);
        addressList.setBackgroundResource(R.drawable.box_dark_grey);
    }

    /**
     * Installs a fresh adapter, so any earlier centre choice is lost. It then asks the container
     * to re-measure and expands it 100 ms later on the current thread's looper, after the
     * requested layout pass has had a chance to run.
     */
    public void showAddresses(List<CollectionCentre> temp) {
        addressList.setVisibility(View.VISIBLE);
        addressLabel.setVisibility(View.VISIBLE);
        centreAdapter = new CenterListAdapter(temp,context);
        addressList.setAdapter(centreAdapter);
        expandableLayout.requestLayout();
        expandableLayout.invalidate();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expandableLayout.expand();
            }
        },100);
    }

    /**
     * Repeats the re-layout and delayed expand from the end of showAddresses. Validation uses it
     * so that newly shown errors or the list fit inside the container.
     */
    void expandLayout() {
        expandableLayout.requestLayout();
        expandableLayout.invalidate();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expandableLayout.expand();
            }
        },100);
    }

    public void setPayableAmount(Spannable payableAmount) {
        payableAmountText.setText(payableAmount);
    }

    @Override
    public void onClick(View view) {
        // Every check runs even after an earlier one fails, so all error markers appear at once.
        if(view.getId() == R.id.btn_next) {
                String collectionId = null;
                boolean isFormValid = true;
                if (citySpinner.getSelectedItemPosition() == 0) {
                    cityErrorText.setVisibility(View.VISIBLE);
                    cityView.setBackgroundColor(context.getResources().getColor(R.color.nav_circular_notify_pending));
                    isFormValid = false;
                } else {
                    expandLayout();
                    cityView.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
                    cityErrorText.setVisibility(View.GONE);
                }
                // With no adapter (placeholder city) the centre check is skipped and collectionId
                // stays null, but the form is already invalid in that case.
                if (centreAdapter != null) {
                    if (centreAdapter.getSelectedCentre() == null) {
                        addressList.setBackgroundResource(R.drawable.box_red);
                        errorText.setVisibility(View.VISIBLE);
                        isFormValid = false;
                    } else {
                        addressList.setBackgroundResource(R.drawable.box_dark_grey);
                        errorText.setVisibility(View.GONE);
                        // The chosen centre's id becomes the collection id passed to placeOrder.
                        collectionId = centreAdapter.getSelectedCentre().getId().toString();
                    }
                }
                // An order is placed only when the form is valid; otherwise the container is
                // expanded again so the new error views are shown.
                if (isFormValid)

                    presenter.placeOrder(citySpinner.getSelectedItem().toString(), collectionId, orderReference, paymentTag,firstFlag,secondFlag);
                else
                    expandLayout();
        }
    }
}
