/*
 * Shows one test series: a header with its title, HTML description, prices, features and logo, a
 * list of its tests, a row of buttons for its PDF tests, and a buy-now button that opens a payment
 * sheet. onCreateView builds the view binding, and onViewCreated reads a pending series id and the
 * stored paid status, then wires the adapter and listeners. The shared TestSeriesViewModel reports
 * back through bindTestSeries, showTestTitles and the other callbacks. A tap on a test sets the
 * view model's test mode in onTestTitleClick: 1 for no attempt, 2 for an unfinished attempt, 3 for
 * a completed one. startTest, showPasswordDialog and attemptTest later read that mode, so it must
 * be set before they run.
 */
package app.cache

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import app.click.BookOrderListener
import app.click.CheckoutHost
import app.click.ScrollChangeHandler
import app.purchase.AppConfig
import app.purchase.PaidStatusMapToken
import app.purchase.PaidStatusStore
import app.purchase.PaymentSheetLauncher
import app.purchase.PlayBillingHelper
import app.ui.binding.SheetBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.PlayerScreenBinding
import app.ui.binding.TestInfoDialogBinding

import com.appx.core.activity.TestActivity
import com.appx.core.activity.TestOmrInstructionsActivity
import com.appx.core.activity.TestResultActivity
import com.appx.core.activity.TestSectionActivity
import com.appx.core.activity.WebViewActivity
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.OfflineTestFormModel
import com.appx.core.model.PurchaseType
import com.appx.core.model.QuizTestSeriesDataModel
import com.appx.core.model.TestPaperModel
import com.appx.core.model.TestPdfModel
import com.appx.core.model.TestSeriesModel
import com.appx.core.model.TestSubjectiveModel
import com.appx.core.model.TestTitleModel
import com.appx.core.model.TestUiTypes
import com.appx.core.viewmodel.PaymentViewModel
import com.appx.core.viewmodel.TestOmrViewModel
import com.appx.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.click.SharedCallbacks
import com.google.gson.Gson
import com.sscmaker.ssc.R

import im.delight.android.webview.AdvancedWebView

import java.lang.reflect.Type
import java.util.Objects

import app.util.AppUtils
import app.util.SessionHelper
import logging.AppLogger
import adapter.BackgroundTask
import adapter.BuyNowClickListener
import handlers.CouponClickListener
import adapter.TestTitleAdapter
import app.callback.CourseContentCallback
import app.listener.CourseSelectionListener
import listener.PaymentCallback
import listener.PaymentProgressListener
import listener.TestSeriesListener
import listener.TestTitleView

/**
 * Implements several callback interfaces, so the adapter, view model, payment sheet and billing
 * helper all report to this one fragment instance.
 */
class TestTitleFragment : CheckoutFragment(), TestTitleView, CourseSelectionListener,
    TestTitleAdapter.OnTestClickListener, PaymentCallback, PaymentProgressListener, CourseContentCallback {
    /**
     * Set to this in onViewCreated and passed to fetchTestAttemptWithUrl as the callback target.
     */
    lateinit var testTitleFragment: TestTitleFragment
    /**
     * Set by markForReload and consumed once by the next onResume, which clears it before
     * fetching.
     */
    var needsReload = false
    lateinit var binding: PlayerScreenBinding
    lateinit var testSeriesFragment: TestTitleFragment
    lateinit var testSeriesListener: TestSeriesListener
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Filled by bindTestSeries. It must be set before the paid-status lookup in onViewCreated and
     * before showTestTitles, startTest or buildTestUrl read it, or the lateinit access throws.
     */
    lateinit var testSeriesModel: TestSeriesModel
    lateinit var recyclerList: List<TestTitleModel>
    lateinit var recyclerAdapter: TestTitleAdapter
    /**
     * Only compared with "0" in onViewCreated. When stack purchase is enabled and it equals "0",
     * the paid status comes from STACK_PURCHASE_STATUS instead of the per-series map.
     */
    var purchaseStatus: String? = null
    /**
     * Read once when the fragment is constructed and shown on the buy-now button.
     */
    val headerText = AppConfig.getBuyNowText()
    /**
     * Made anew by startPurchaseFlow. onDiscountApplied writes the coupon into it, so a purchase
     * flow must have started first.
     */
    lateinit var paymentsBinding: PaymentsBinding
    /**
     * onResume passes it as a string (default "-1") for a pending quiz series. Otherwise it parses
     * it with toInt, so when set it must hold an integer string.
     */
    var quizTestId: String? = null
    lateinit var playBillingHelper: PlayBillingHelper
    /**
     * -1 means no pending series. The value comes from preferences once per onViewCreated and
     * decides which fetch onResume makes.
     */
    var pendingTestSeriesId = -1
    var isPending: Boolean = false
    /**
     * Remembered from the last click so startTest can send a reattempt through the password dialog
     * instead of the attempt fetch.
     */
    var isReattempt: Boolean = false

    companion object {
        // Constants
        const val ZERO_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_new_test_title_layout, null, false)
        // Looks up every required child view; yields the id of the first one that is missing.
        val missingId: Int = run {
            val buyNow = ViewBindings.findChildViewById<LinearLayout>(view, R.id.buy_now)
                ?: return@run R.id.buy_now
            val buyNowText = ViewBindings.findChildViewById<TextView>(view, R.id.buy_now_text)
                ?: return@run R.id.buy_now_text
            val description = ViewBindings.findChildViewById<AdvancedWebView>(view, R.id.description)
                ?: return@run R.id.description
            val feature1 = ViewBindings.findChildViewById<TextView>(view, R.id.feature_1)
                ?: return@run R.id.feature_1
            val feature2 = ViewBindings.findChildViewById<TextView>(view, R.id.feature_2)
                ?: return@run R.id.feature_2
            val feature3 = ViewBindings.findChildViewById<TextView>(view, R.id.feature_3)
                ?: return@run R.id.feature_3
            val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fragment_container)
                ?: return@run R.id.fragment_container
            val mockTestLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.mock_test_layout)
                ?: return@run R.id.mock_test_layout
            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                ?: return@run R.id.name
            val nestedScroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nested_scroll)
                ?: return@run R.id.nested_scroll
            val noDataImage = ViewBindings.findChildViewById<ImageView>(view, R.id.no_data_image)
                ?: return@run R.id.no_data_image
            val noDataLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.no_data_layout)
                ?: return@run R.id.no_data_layout
            val noDataText = ViewBindings.findChildViewById<TextView>(view, R.id.no_data_text)
                ?: return@run R.id.no_data_text
            val noNetworkLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.no_network_layout)
                ?: return@run R.id.no_network_layout
            val offerPrice = ViewBindings.findChildViewById<TextView>(view, R.id.offer_price)
                ?: return@run R.id.offer_price
            val packageImage = ViewBindings.findChildViewById<ImageView>(view, R.id.package_image)
                ?: return@run R.id.package_image
            val price = ViewBindings.findChildViewById<TextView>(view, R.id.price)
                ?: return@run R.id.price
            val share = ViewBindings.findChildViewById<ImageButton>(view, R.id.share)
                ?: return@run R.id.share
            val shareLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.share_layout)
                ?: return@run R.id.share_layout
            ViewBindings.findChildViewById<TextView>(view, R.id.share_tv)
                ?: return@run R.id.share_tv
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh)
                ?: return@run R.id.swipe_refresh
            val testTitleList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.test_title_list)
                ?: return@run R.id.test_title_list
            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            val root = view as RelativeLayout
            // share_tv was only checked above for presence, because the binding has no slot for
            // it.
            binding = PlayerScreenBinding(
                root, buyNow, buyNowText, description, feature1, feature2, feature3,
                fragmentContainer, mockTestLayout, name, nestedScroll, noDataImage, noDataLayout,
                noDataText, noNetworkLayout, offerPrice, packageImage, price, share, shareLayout,
                swipeRefresh, testTitleList
            )
            // This return leaves onCreateView from inside the inline run block, so the code after
            // run is reached only when a required view was missing.
            return root
        }
        // getResourceName gives the full package:type/name form, so the message names the absent
        // view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement TestSeriesListener, or this cast throws.
        testSeriesListener = activity as TestSeriesListener
        testSeriesFragment = this
        testTitleFragment = this
        
        // paymentViewModel is inherited. Both view models are scoped to this fragment, not to the
        // activity.
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]

        // Initialize PlayBilling
        playBillingHelper = PlayBillingHelper(
            requireActivity() as CheckoutHost,
            this
        )

        // Read-then-reset, so the id is used by one fragment creation only. For example, a stored
        // 42 becomes the field's value and the preference goes back to -1. If preferences fail,
        // the field stays -1.
        try {
            pendingTestSeriesId =
                preferences.getInt("TEST_SERIES_ID", -1)
            preferences.edit().putInt("TEST_SERIES_ID", -1).apply()
        } catch (e: Exception) {
        }
        // The fragment is passed as the callback. testSeriesModel must be bound by the time the
        // paid-status lookup below reads its id.
        testSeriesViewModel.getSelectedTestSeries(this)

        // Example: with stack purchase on and purchaseStatus "0", the result is
        // STACK_PURCHASE_STATUS (default "0"). Otherwise the JSON map under PAID_STATUS_ plus the
        // TestSeries key is parsed. An empty map, the default "{}", or a missing series id gives
        // null.
        val paidStatus: String? = if (AppUtils.isStackPurchaseEnabled() && purchaseStatus?.equals("0") == true) {
            preferences.getString("STACK_PURCHASE_STATUS", "0")
        } else {
            val type: Type = PaidStatusMapToken().type
            val key = PaidStatusStore.PaidStatusType.TestSeries
            val paidStatusMap = Gson().fromJson<Any>(
                AppUtils.getAppPreferences(context).getString("PAID_STATUS_$key", "{}"),
                type
            ) as Map<*, *>
            if (AppUtils.isMapEmpty(paidStatusMap)) null else paidStatusMap[testSeriesModel.id] as String?
        }

        // The adapter receives the paid status once, here. A later change to the stored status is
        // not pushed to it.
        recyclerAdapter =
            TestTitleAdapter(activity, this, testSeriesModel, this, paidStatus)
        recyclerAdapter.setup()
        binding.testTitleList.layoutManager = LinearLayoutManager(context)
        binding.testTitleList.adapter = recyclerAdapter

        // Runs BackgroundTask with this fragment on its own thread, alongside the display below.
        Thread(BackgroundTask(this, 4)).start()
        // Shows whatever titles the view model already holds, with empty PDF and subjective lists,
        // so the PDF button row starts empty.
        showTestTitles(testSeriesViewModel.testTitles, ArrayList(), ArrayList())

        binding.swipeRefresh.setOnRefreshListener(SharedCallbacks(this, 28))
        binding.buyNowText.text = headerText
        binding.buyNow.isEnabled = true
        binding.buyNow.setOnClickListener(BuyNowClickListener(this, 11))
        binding.share.setOnClickListener(CouponClickListener(this, 11))
        // Registered on the scroll view's tree observer each time the view is created.
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(
            ScrollChangeHandler(this, 1)
        )
    }

    override fun bindTestSeries(testSeriesModel: TestSeriesModel) {
        AppLogger.log("Test Series : %s", testSeriesModel.toString())
        this.testSeriesModel = testSeriesModel
        binding.name.text = testSeriesModel.title
        (binding.webContainer as AdvancedWebView).loadHtml(testSeriesModel.description)
        // Joins the currency label from R.string.rs and the offer price with one space.
        binding.offerPrice.text = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rs),
            testSeriesModel.offerPrice
        )
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.price.visibility = View.VISIBLE
            val mSpan = StrikethroughSpan()
            // The text is set with BufferType.SPANNABLE, so the cast below to Spannable holds and
            // the strike can cover the whole string.
            binding.price.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )
            val mSpannableText = binding.price.text as Spannable
            mSpannableText.setSpan(
                mSpan,
                0,
                binding.price.text.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.price.visibility = View.GONE
        }
        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        // Caches every form on disk but skips the memory cache, so rebinding reloads the logo from
        // disk.
        Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true).into(binding.packageImage)
    }

    override fun showTestTitles(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        // Stops the refresh spinner first, so it also stops on the early return below.
        binding.swipeRefresh.isRefreshing = false
        // The series' PDF tests: a tap picks one for its OMR test (Start, or Resume a sheet started before).
        val pdfTests = requireView().findViewById<LinearLayout>(R.id.test_pdf_list)!!
        // Clears old buttons so repeated calls do not stack duplicates.
        pdfTests.removeAllViews()
        for (testPdf in testPdfModelList) pdfTests.addView(Button(context).apply {
            text = testPdf.title
            setOnClickListener {
                ViewModelProvider(this@TestTitleFragment)[TestOmrViewModel::class.java].setSelectedTestPdfModel(testPdf)
                startActivity(Intent(context, TestOmrInstructionsActivity::class.java))
            }
        })
        // An empty list hides everything and returns only for a paid series (isPaid not "0"). An
        // empty free series falls through and shows an empty list.
        if (AppUtils.isListEmpty(testTitleModelList)) {
            if ("0" != testSeriesModel.isPaid()) {
                binding.testTitleList.visibility = View.GONE
                binding.noDataLayout.visibility = View.VISIBLE
                return
            }
        }
        binding.testTitleList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE
        // The mock-test block shows only when stack purchase is off, isPaid is "0" and the offer
        // price is above 0. Example: a free series with offer price "0" hides it.
        if (AppUtils.isStackPurchaseEnabled()) {
            binding.mockTestLayout.visibility = View.GONE
        } else {
            if ("0" == testSeriesModel.isPaid()) {
                binding.mockTestLayout.visibility = View.VISIBLE
            } else {
                binding.mockTestLayout.visibility = View.GONE
            }

            if (testSeriesModel.offerPrice.toDouble() <= 0) {
                binding.mockTestLayout.visibility = View.GONE
            }
        }
        // A shallow copy: the adapter gets its own list, but it holds the same model objects.
        recyclerList = copyTestTitles(testTitleModelList)
        recyclerAdapter.mItems.clear()
        // Example: 20 titles clear mItems and submit only the first 15 through submitList. 10
        // titles replace mItems directly and trigger a full redraw.
        if (recyclerList.size > 15) {
            recyclerAdapter.submitList(recyclerList.subList(0, 15))
        } else {
            recyclerAdapter.mItems = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    fun copyTestTitles(testTitleModelList: List<TestTitleModel>): List<TestTitleModel> {
        val copy: MutableList<TestTitleModel> = ArrayList()
        for (testTitleModel in testTitleModelList) copy.add(testTitleModel)
        return copy
    }

    override fun onTestTitleClick(testTitleModel: TestTitleModel, reattempt: Boolean) {
        isReattempt = reattempt
        // A reattempt goes straight to the view model with no network check here. A plain tap with
        // no network does nothing.
        if (reattempt) testSeriesViewModel.reattemptTest(testTitleModel, this)
        else if (AppUtils.isNetworkAvailable(context)) {
            showProgressDialog()
            // The mode follows from the stored attempt: a completed attempt gives 3, an unfinished
            // one gives 2, none gives 1. The progress dialog covers only these synchronous checks.
            if (isTestAttempted(testTitleModel) && getTestAttempt(testTitleModel).isCompleted) {
                setTestMode(3)
            } else if (isTestAttempted(testTitleModel)) {
                setTestMode(2)
            } else {
                setTestMode(1)
            }
            dismissProgressDialog()
            startTest(testTitleModel)
        }
    }

    fun showPasswordDialog(testTitleModel: TestTitleModel) {
        // A test with no password skips the dialog and goes straight to attemptTest.
        if (AppUtils.isNullOrEmpty(testTitleModel.password)) {
            attemptTest(testTitleModel)
            return
        }
        // Dismisses any progress dialog left open by the attempt fetch before the password dialog
        // appears.
        dismissProgressDialog()
        // context!! throws if the fragment is detached when this runs.
        val passwordDialog = Dialog(context!!)
        val view = layoutInflater.inflate(R.layout.test_password_dialog_layout, null, false)
        // Looks up every required child view; yields the id of the first one that is missing.
        val missingId: Int = run {
            val header = ViewBindings.findChildViewById<FrameLayout>(view, R.id.header)
                ?: return@run R.id.header
            val passwordEt = ViewBindings.findChildViewById<EditText>(view, R.id.password_et)
                ?: return@run R.id.password_et
            val submit = ViewBindings.findChildViewById<Button>(view, R.id.submit)
                ?: return@run R.id.submit
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: return@run R.id.title
            val passwordDialogBinding =
                SheetBinding(view as RelativeLayout, header, passwordEt, submit, title, 21)
            passwordDialog.setContentView(passwordDialogBinding.rootRelativeLayout)
            Objects.requireNonNull(passwordDialog.window)
                ?.setBackgroundDrawableResource(android.R.color.transparent)
            // DialogClickListener receives the dialog's binding, the test, the dialog and this
            // fragment, and handles the submit tap.
            submit.setOnClickListener(
                DialogClickListener(
                    passwordDialogBinding,
                    testTitleModel,
                    passwordDialog,
                    this,
                    0
                )
            )
            passwordDialog.show()
            // Returns past the throw, which is reached only when the dialog layout lacks a
            // required view.
            return
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    fun startPurchaseFlow() {
        // Every value except the trailing zeros, null and empty strings comes from the bound
        // series, so bindTestSeries must have run.
        val data = DialogPaymentModel(
            testSeriesModel.id,
            PurchaseType.TestSeries,
            testSeriesModel.title,
            testSeriesModel.logo,
            testSeriesModel.offerPrice,
            testSeriesModel.priceWithoutGst,
            testSeriesModel.price,
            testSeriesModel.priceKicker,
            0,
            0,
            "",
            null,
            ""
        )
        // A fresh binding is made for each purchase and kept, because onDiscountApplied applies
        // the coupon to it.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        // The launcher gets the billing helper, and this fragment serves as both the payment and
        // progress callback.
        val sheetLauncher = PaymentSheetLauncher(context, playBillingHelper)
        sheetLauncher.showPaymentSheet(
            paymentsBinding,
            data,
            customPaymentViewModel,
            this,
            this,
            null
        )
    }

    /**
     * Restores the list area, hides the fragment container and then opens the purchase sheet.
     */
    override fun onOfflineTestFormSubmitted(model: OfflineTestFormModel?) {
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.GONE
        startPurchaseFlow()
    }

    override fun handleTestResult(completed: Boolean, testTitleModel: TestTitleModel) {
        // A completed test sets mode 3 and opens the result screen. Otherwise the flow continues
        // through the password check.
        if (completed) {
            setTestMode(3)
            val intent = Intent(context, TestResultActivity::class.java)
            // The deep-link flag is stored as the string "true" or "false" (default "false") in
            // the IS_DEEP_LINK preferences file, and only "true" adds the extra.
            val isDeepLink = requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                .getString("isdeeplink", "false")
            if (isDeepLink == "true") {
                intent.putExtra("isdeeplink", true)
            }
            context!!.startActivity(intent)
        } else {
            showPasswordDialog(testTitleModel)
        }
    }

    override fun fetchAttemptsCount(testTitleModel: TestTitleModel?, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt)
    }

    override fun getTestAttempt(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun startTest(testTitleModel: TestTitleModel) {
        // Records a "Free Attempt" lead only when the series is free ("0") and the test's freeFlag
        // is "1". The series id must parse as an Int.
        if (testSeriesModel.isPaid() == "0") {
            if (testTitleModel.freeFlag == "1") {
                saveLead("Free Attempt", 3, testSeriesModel.id.toInt())
            }
        }
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        val uiType = TestUiTypes.DEFAULT
        val uiTypes = TestUiTypes.values()
        // An empty uiType, or one equal to some TestUiTypes value ignoring case, stays in the app.
        // Example: an unknown uiType "xyz" opens the web view instead.
        if (AppUtils.isNullOrEmpty(testTitleModel.uiType) ||
            uiTypes.any { testUiType -> testUiType.value.equals(testTitleModel.uiType, true) }
        ) {
            // A reattempt goes through the password dialog. Otherwise the view model fetches the
            // attempt with this fragment as the callback.
            if (isReattempt) showPasswordDialog(testTitleModel)
            else testSeriesViewModel.fetchTestAttemptWithUrl(testTitleFragment, testTitleModel)
        } else {
            // An unknown uiType opens the test in a web view at the URL from buildTestUrl, with
            // the toolbar hidden and back navigation on.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            context!!.startActivity(intent)
        }
    }

    override fun showLoader() {
        showProgressDialog()
    }

    override fun hideLoader() {
        dismissProgressDialog()
    }

    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.testMode = testMode
    }

    override fun isTestAttempted(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun onQuizDataLoaded(data: QuizTestSeriesDataModel?) {
    }

    override fun attemptTest(testTitleModel: TestTitleModel) {
        // Mirror of the check in startTest: only a non-empty uiType matching no TestUiTypes value
        // goes to the web view.
        if (!AppUtils.isNullOrEmpty(testTitleModel.uiType) &&
            TestUiTypes.values()
                .none { testUiType -> testUiType.value.equals(testTitleModel.uiType, true) }
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            context!!.startActivity(intent)
        } else {
            // The section picker opens only for a first attempt (mode 1) of a test whose
            // showSectionSelector is "1". Then it returns without the deep-link extra.
            if ("1" == testTitleModel.showSectionSelector) {
                if (testSeriesViewModel.testMode == 1) {
                    val intent = Intent(context, TestSectionActivity::class.java)
                    context!!.startActivity(intent)
                    return
                }
            }
            val intent: Intent
            // Mode 3 opens results and modes 1 and 2 open the test itself. Example: mode 2 resumes
            // in TestActivity.
            if (testSeriesViewModel.testMode == 3) {
                intent = Intent(context, TestResultActivity::class.java)
            } else {
                intent = Intent(context, TestActivity::class.java)
            }
            val isDeepLink = requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                .getString("isdeeplink", "false")
            if (isDeepLink == "true") {
                intent.putExtra("isdeeplink", true)
            }
            context!!.startActivity(intent)
        }
    }

    /**
     * Example: mode 1, series 12, test 7 and uiType "abc" give the attempt path followed by
     * ?testSeriesId=12&testId=7&uiType=abc, then the user id, token and backend base. Mode 3
     * switches to the results path.
     */
    fun buildTestUrl(testTitleModel: TestTitleModel): String {
        val url = StringBuilder()
        url.append("https://testseries.example/")
        if (testSeriesViewModel.testMode == 3) {
            url.append("test-results")
        } else {
            url.append("test-attempt")
        }
        url.append("?testSeriesId=")
        url.append(testSeriesModel.id)
        url.append("&testId=")
        url.append(testTitleModel.id)
        url.append("&uiType=")
        url.append(testTitleModel.uiType)
        url.append("&userId=")
        // The user id and token come from the current session, so the web page receives them as
        // query parameters.
        url.append(SessionHelper.getInstance().getUserId())
        url.append("&token=")
        url.append(SessionHelper.getInstance().getToken())
        url.append("&baseUrl=")
        url.append("https://backend.example/")
        return url.toString()
    }

    /**
     * The reload happens in the next onResume, not here.
     */
    override fun markForReload() {
        this.needsReload = true
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause, stop and destroy keeps the progress dialog from outliving the
        // visible fragment.
        dismissProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        // Clears any applied discount on each resume, so a coupon does not carry over between
        // visits.
        paymentViewModel.resetDiscountModel()

        if (needsReload) {
            // Cleared before fetching, so a second resume does not refetch unless marked again.
            needsReload = false
            // A pending series id from preferences fetches quiz titles for that id. Otherwise the
            // bound series is refetched, with the quiz id as an Int or -1.
            if (pendingTestSeriesId != -1) {
                testSeriesViewModel.fetchQuizTestTitles(
                    this,
                    pendingTestSeriesId.toString(),
                    quizTestId ?: "-1"
                )
            } else {
                testSeriesViewModel.fetchTestTitle(
                    this,
                    testSeriesModel,
                    true,
                    quizTestId?.toInt() ?: -1
                )

            }
        }
    }

    /**
     * Shows only the no-network view and stops the refresh spinner.
     */
    override fun showErrorState() {
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.mockTestLayout.visibility = View.GONE
    }

    override fun onSubjectiveClick(subjectiveModel: TestSubjectiveModel?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
    }

    override fun showTestInfoDialog(testTitleModel: TestTitleModel) {

        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window background is made transparent so the dialog layout's own shape shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // This local binding shadows the fragment's screen binding inside this method.
        val binding: TestInfoDialogBinding = TestInfoDialogBinding.inflate(layoutInflater)
        dialog.setContentView(binding.rootView)

        binding.button.setOnClickListener(
            BookOrderListener(
                testTitleModel,
                this,
                dialog, 21
            )
        )

        dialog.show()

    }

    override fun showToast(message: String?) {
        // Toasts are dropped when the fragment has no context, for example after it is detached.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showMessage(message: String) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRetry() {
    }

    override fun onStop() {
        super.onStop()
        dismissProgressDialog()
    }

    override fun setLoading(loading: Boolean) {
        // Maps the loading flag onto the shared progress dialog.
        if (loading) showProgressDialog() else dismissProgressDialog()
    }

    override fun onDiscountApplied(model: DiscountModel?) {
        // Applies the coupon to the payment sheet binding kept by startPurchaseFlow after closing
        // the progress dialog.
        dismissProgressDialog()
        applyDiscountCoupon(paymentsBinding,model)
    }



}
