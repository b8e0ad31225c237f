package com.zalvara.android.ui.main.pay2stay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalvara.android.di.InjectorHolder
import com.sikhshaadi.android.R
import javax.inject.Inject

class PayToStayRegStoppageActivity : AppCompatActivity(){

    private lateinit var payToStayViewModel: PayToStayViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_pay_to_stay_container)
        // Injection has to run before the factory is used below, since viewModelFactory is
        // lateinit.
        InjectorHolder.injector.inject(this)
        payToStayViewModel = ViewModelProviders.of(this,viewModelFactory)[PayToStayViewModel::class.java]
        // Each emission replaces the container's fragment, so repeated values rebuild the page;
        // HideStrip shows the general stoppage page and ShowStrip the registration one.
        payToStayViewModel.getStripVisibility().observe(this, Observer {
            when(it){
                HideStrip->{
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.pay_to_stay_container, PayToStayStoppageFrag())
                        .commit()
                }
                ShowStrip->{
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.pay_to_stay_container, PayToStayRegStoppageFrag())
                        .commit()
                }
            }
        })
        // The page asks for the strip as the other screens that show pay to stay do; opened from
        // the home screen's promotion, nothing had asked yet and the page stayed empty.
        payToStayViewModel.setStripTrigger(true)
    }

}
