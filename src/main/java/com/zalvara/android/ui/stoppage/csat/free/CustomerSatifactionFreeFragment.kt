/*
 * Shows a star-rating satisfaction screen and acts as the CsatFreeView for a CsatFreePresenter,
 * which makes the decisions. onCreate injects dependencies, reads the optional csat_data argument,
 * creates the presenter and loads the rating messages. onCreateView then binds the layout, wires
 * the rating bar to presenter.onRatingSelected and calls presenter.start. The view overrides
 * change the text, the image and the bottom scene, or show dialogs and finish the activity. Each
 * submission passes csatData, the bar's current whole-star count, the feedback text and the
 * default parameters to presenter.submitFeedback.
 */
package com.zalvara.android.ui.stoppage.csat.free

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.zalvara.android.data.network.models.RequestCsatStopPageModel
import com.zalvara.android.data.network.zend_api.stop_page.StopPageAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.databinding.CustomerSatisfactionFreeFragmentBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.StoreUtils
import com.sikhshaadi.android.R
import javax.inject.Inject

class CustomerSatifactionFreeFragment  : Fragment(), CsatFreeView {

    /**
     * Set only through onResult in onCreate. It must exist before onCreateView, because
     * setupScenes and presenter.start both use it.
     */
    private lateinit var presenter: CsatFreeContract
    private lateinit var sceneRoot: ViewGroup
    private lateinit var averageScene: Scene
    private lateinit var happyScene: Scene
    /**
     * Stays null unless the arguments carry a non-null csat_data. It is passed unchanged on every
     * submission.
     */
    private var csatData: RequestCsatStopPageModel? = null
    /**
     * Assigned by showSubmitProgress. hideProgress dereferences it with !!, so it needs
     * showSubmitProgress to have run first.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Indexed 0 to 4 for ratings one to five, so the string array must hold at least five entries.
     */
    private lateinit var ratingMessages: Array<String>

    @Inject lateinit var experimentBucket: ExperimentBucket
    @Inject lateinit var preferenceHelper: IPreferenceHelper
    @Inject lateinit var stopPageAPI: StopPageAPI

    lateinit var binding: CustomerSatisfactionFreeFragmentBinding

    companion object Factory {
        @JvmStatic
        fun newInstance(): CustomerSatifactionFreeFragment = CustomerSatifactionFreeFragment()
    }

    /**
     * Read at submission time and truncates the float rating, for example 3.5 stars gives 3.
     */
    private val ratingValue: Int
        get(){
            return binding.ratingBar.rating.toInt()
        }

    /**
     * Default yields an empty string, which clears the label. One to five map to indexes 0 to 4,
     * so three reads ratingMessages[2].
     */
    private fun getRatingMessage(rating: ICustomerSatisfactionFreeContrat.Rating): String {
        return when(rating) {
            ICustomerSatisfactionFreeContrat.Rating.default -> ""
            ICustomerSatisfactionFreeContrat.Rating.one -> ratingMessages[0]
            ICustomerSatisfactionFreeContrat.Rating.two -> ratingMessages[1]
            ICustomerSatisfactionFreeContrat.Rating.three -> ratingMessages[2]
            ICustomerSatisfactionFreeContrat.Rating.four -> ratingMessages[3]
            ICustomerSatisfactionFreeContrat.Rating.five -> ratingMessages[4]
        }
    }

    /**
     * Only the default face depends on the experiment: bucket B gets the welcome drawable, and
     * every other bucket gets the same ok face as rating three.
     */
    private fun getHunkyDrawable(rating: ICustomerSatisfactionFreeContrat.Rating): Int {
        return when(rating) {
            ICustomerSatisfactionFreeContrat.Rating.default -> if (ExperimentBucket.B == experimentBucket) R.drawable.ic_hunky_welcome else R.drawable.ic_hunky_ok
            ICustomerSatisfactionFreeContrat.Rating.one -> R.drawable.ic_hunky_very_bad
            ICustomerSatisfactionFreeContrat.Rating.two -> R.drawable.ic_hunky_bad
            ICustomerSatisfactionFreeContrat.Rating.three -> R.drawable.ic_hunky_ok
            ICustomerSatisfactionFreeContrat.Rating.four -> R.drawable.ic_hunky_good
            ICustomerSatisfactionFreeContrat.Rating.five -> R.drawable.ic_hunky_amazing
        }
    }

    /**
     * Unlike the hunky set, the default face here is always the welcome drawable, whatever the
     * bucket.
     */
    private fun getDoryDrawable(rating: ICustomerSatisfactionFreeContrat.Rating): Int {
        return when(rating) {
            ICustomerSatisfactionFreeContrat.Rating.default -> R.drawable.ic_dory_welcome
            ICustomerSatisfactionFreeContrat.Rating.one -> R.drawable.ic_dory_very_bad
            ICustomerSatisfactionFreeContrat.Rating.two -> R.drawable.ic_dory_bad
            ICustomerSatisfactionFreeContrat.Rating.three -> R.drawable.ic_dory_ok
            ICustomerSatisfactionFreeContrat.Rating.four -> R.drawable.ic_dory_good
            ICustomerSatisfactionFreeContrat.Rating.five -> R.drawable.ic_dory_amazing
        }
    }

    /**
     * Picks the drawable family by image type, then the face within it by rating.
     */
    private fun getImageResource(
        imageType: ICustomerSatisfactionFreeContrat.ImageType,
        rating: ICustomerSatisfactionFreeContrat.Rating
    ) = when (imageType) {
        ICustomerSatisfactionFreeContrat.ImageType.hunky -> getHunkyDrawable(rating)
        ICustomerSatisfactionFreeContrat.ImageType.dory -> getDoryDrawable(rating)
    }

    private fun loadRatingMessages() {
        ratingMessages = resources.getStringArray(R.array.cs_array_rating_messages)
    }

    private fun setupScenes() {
        sceneRoot = binding.sceneRootBottom
        // Both scenes share sceneRoot, so entering one replaces the other's views inside the
        // bottom container.
        averageScene = Scene.getSceneForLayout(sceneRoot, R.layout.layout_customer_satisfaction_free_scene_average, requireContext())
        happyScene = Scene.getSceneForLayout(sceneRoot, R.layout.layout_customer_satisfaction_free_scene_happy, requireContext())
        // Star counts are truncated before they reach the presenter, so 4.5 stars is reported as
        // 4.
        binding.ratingBar.setOnRatingBarChangeListener { _, ratingStars, _ ->
            presenter.onRatingSelected(ratingStars.toInt())
        }
    }

    private fun showRatingMessage(rating: ICustomerSatisfactionFreeContrat.Rating) {
        binding.txtRating.text = getRatingMessage(rating)
    }

    override fun showSelectedRating(rating: ICustomerSatisfactionFreeContrat.Rating) {
        showRatingMessage(rating)
    }

    override fun showRatingRequired() {
        val alertDialog = DialogUtils.createSimpleInfoDialog(
            activity,
            getString(R.string.dialog_cs_rate_us),
            getString(R.string.dialog_cs_rate_us_proceeding),
            getString(R.string.dialog_ok),
            null
        )
        alertDialog.show()
    }

    /**
     * Touching outside the dialog does not dismiss it. Only OK leaves, and it finishes the host
     * activity.
     */
    override fun showLowRatingThanks() {
        val okButtonClickListener = DialogInterface.OnClickListener { dialog, which ->
            requireActivity().finish()
        }
        val alertDialog = DialogUtils.createSimpleInfoDialog(
            activity,
            "Thank You",
            getString(R.string.dialog_cs_thank_you_for_feedback),
            "OK",
            okButtonClickListener
        )
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    override fun closeScreen() {
        // Submits with empty feedback text and then opens the Play Store rating page right away,
        // without waiting for the submission.
        val params = ZalvaraUtils.addDefaultParameter(activity, null)
        presenter.submitFeedback(csatData, ratingValue, "", params)
        StoreUtils.redirectToPlayStoreRatingPage(context)
    }

    override fun showHighRatingForm() {
        val transition = ChangeBounds()
        transition.setInterpolator(DecelerateInterpolator())
        TransitionManager.go(happyScene, transition)
        // The button is looked up after TransitionManager.go, because the scene's layout is only
        // inflated into sceneRoot when the scene is entered.
        val finalizeButton = happyScene.sceneRoot.findViewById<Button>(
            R.id.layoutCustomerSatisfactionFreeScene_btnFinalize
        )
        finalizeButton.setOnClickListener {
            presenter.onClose()
        }
    }

    override fun showLowRatingForm() {
        // The low-rating scene has no custom interpolator, unlike the high-rating one.
        TransitionManager.go(averageScene, ChangeBounds())
        val finalizeButton = averageScene.sceneRoot.findViewById<Button>(
            R.id.layoutCustomerSatisfactionFreeScene_btnFinalize
        )
        val edtFeedback = averageScene.sceneRoot.findViewById<EditText>(
            R.id.layoutCustomerSatisfactionFreeScene_edtFeedback
        )
        // The focus listener fires only when focus changes. The click listener also scrolls the
        // view to its bottom when the field already has focus and is tapped again.
        edtFeedback.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
        edtFeedback.setOnClickListener {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }

        finalizeButton.setOnClickListener {
            // The text is read at click time, so it is whatever is typed when Finalize is pressed.
            val feedback = edtFeedback.text.toString()
            val params = ZalvaraUtils.addDefaultParameter(activity, null)
            presenter.submitFeedback(csatData, ratingValue, feedback, params)
        }
    }

    override fun showMessage(message: Int) {
        val alertDialog = DialogUtils.createSimpleInfoDialog(
            activity,
            getString(R.string.dialog_cs_header_title),
            getString(message),
            getString(R.string.dialog_ok),
            null
        )
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    override fun showSubmitProgress(message: String?) {
        // A null or empty message falls back to the cs_loading string.
        val progressDialogMessage = if (message.isNullOrEmpty()) getString(R.string.cs_loading) else message
        progressDialog = DialogUtils.createProgressDialog(activity, progressDialogMessage)
        progressDialog?.show()
    }

    override fun hideProgress() {
        progressDialog!!.dismiss()
    }

    override fun showHighRatingThanks() {
        // The skip menu item also uses this, so skipping closes the screen without submitting
        // anything.
        requireActivity().finish()
    }

    override fun showRatingImage(
        rating: ICustomerSatisfactionFreeContrat.Rating,
        imageType: ICustomerSatisfactionFreeContrat.ImageType
    ) {
        binding.imageView.setImageResource(getImageResource(imageType, rating))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        // The cast keeps a null result, so csatData stays null unless a RequestCsatStopPageModel
        // was passed.
        if (arguments != null && requireArguments().getSerializable("csat_data") != null) {
            csatData = requireArguments().getSerializable("csat_data") as RequestCsatStopPageModel?
        }
        // The presenter gets this fragment as its view, plus the injected dependencies, so
        // injection has to happen first.
        onResult(CsatFreePresenter(this, preferenceHelper, stopPageAPI, experimentBucket))
        loadRatingMessages()
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.skip_arrow_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: setupScenes needs binding, and presenter.start runs last so any view call
        // it makes finds the binding and scenes ready.
        binding = CustomerSatisfactionFreeFragmentBinding.inflate(inflater)
        setupActionBar()
        setupScenes()
        presenter.start()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        // Handles only menu_skip, then still returns the superclass result for every item.
        if (id == R.id.menu_skip) {
            showHighRatingThanks()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResult(presenter: CsatFreeContract) {
        this.presenter = presenter
    }

    protected fun setupActionBar() {
        // The cast throws ClassCastException if the host is not an AppCompatActivity. A missing
        // action bar is simply skipped.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setTitle("")
        }
    }
}
