/*
 * Shows the folder's courses in one of three adapters, loads them in pages from the view model,
 * and runs the purchase flow that starts when a course is clicked. onCreateView binds the layout,
 * onViewCreated creates the adapters, host, view model and billing helper, and onResume then
 * clears the list and asks for the first page, so that order must hold. A click goes through an
 * Aadhaar check, then pricing plans, then handlePurchase, which may show an up-sell, study
 * material or book sheet before startPayment opens the payment sheet. The page offset, the
 * isLoadingMore flag, the selection flags, the chosen up-sell prices and the latest payment
 * binding are fields shared by these steps.
 */
package app.cache

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.appx.core.activity.AadharActivity
import com.appx.core.activity.BookOrderDetailActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.FolderCoursesActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.GeneralModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sscmaker.ssc.R

import app.callback.CourseContentCallback
import app.callback.CoursePricingListener
import app.listener.CourseSelectionListener
import app.click.CourseActionListener
import app.adapter.CourseAdapter
import app.click.GridCourseAdapter
import app.adapter.NewUICourseAdapter
import app.adapter.PricingPlansAdapter
import app.adapter.UpSellAdapter
import app.views.NoDataLayoutBinding
import app.click.CheckoutHost
import plans.PricingPlansBinding
import app.offline.NoNetworkBinding
import app.purchase.AppConfig
import app.purchase.PaymentSheetLauncher
import app.purchase.PlayBillingHelper
import common.PreferencesUtil
import app.ui.binding.FragmentFolderAllCoursesBinding
import app.ui.binding.OrderSheetBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.SheetBinding
import app.util.AppUtils

/**
 * Acts as the callback target for every adapter, sheet and loader it creates, so clicks, plan
 * picks, up-sell toggles and loaded pages all come back to this one instance.
 */
class FolderCoursesFragment : CheckoutFragment(), CoursePricingListener, CourseAdapter.ItemClickListener,
        CourseSelectionListener, NewUICourseAdapter.ItemListener, PricingPlansAdapter.PricingPlanClickListener,
        UpSellAdapter.UpSellSelectionListener, CourseContentCallback, GridCourseAdapter.ItemListener {

    /**
     * Created in onViewCreated; it holds the selected course that the detail, explore and tab
     * activities open with, and it fetches course pages.
     */
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var binding: FragmentFolderAllCoursesBinding
    private lateinit var courseAdapter: CourseAdapter
    private lateinit var newUICourseAdapter: NewUICourseAdapter
    private lateinit var gridCourseAdapter: GridCourseAdapter
    /**
     * Replaced on every startPayment; onDiscountApplied writes the coupon into whichever payment
     * sheet was built last, so it must not run before a payment sheet exists.
     */
    private lateinit var paymentsBinding: PaymentsBinding

    /**
     * Set while a page is asked for (on scroll, with a loading placeholder appended, or on resume
     * for the first page); cleared when it arrives, so further scroll events cannot ask again
     * meanwhile.
     */
    private var isLoadingMore = false
    /**
     * Both flags are 0 until a study material or book is taken (compulsory or chosen on its sheet);
     * each purchase starts them at 0 again, and startPayment passes them on.
     */
    var studyMaterialSelected = 0
    var bookSelected = 0

    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: SheetBinding
    /**
     * Maps each checked up-sell id to its discount price; handlePurchase replaces it with an empty
     * map, onUpSellToggled edits it, and startPayment passes it into the payment model.
     */
    var selectedUpSellPrices = ArrayMap<String, String>()

    /**
     * Set from requireActivity in onViewCreated and used as the context for toasts and intents, so
     * it is only ready once the view exists.
     */
    private lateinit var activity: CheckoutHost

    /**
     * Built in onViewCreated and handed to every PaymentSheetLauncher, so startPayment needs the
     * view to have been created first.
     */
    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Offset sent with each course request; it starts at DEFAULT_PAGE and grows by the size of
     * each loaded batch.
     */
    private var page = DEFAULT_PAGE

    /**
     * Both flags are read once when the fragment is built; where both are on, the grid layout
     * takes precedence everywhere it is checked.
     */
    private val isNewUiEnabled = AppConfig.isNewUiEnabled()
    private val isGridLayout = AppConfig.isGridLayoutEnabled()

    companion object {
        // Starting offset for the course list, restored on every resume or pull-to-refresh.
        private const val DEFAULT_PAGE = 0
    }

    /**
     * Sends the custom order straight to the host activity's custom payment, with its price as a
     * Double and both selection booleans turned into ints.
     */
    override fun onCustomOrderSelected(orderModel: CustomOrderModel) {
        (activity as FolderCoursesActivity).initiateCustomPayment(
                requireActivity(),
                orderModel.itemId,
                orderModel.itemType,
                orderModel.itemName,
                orderModel.price.toDouble(),
                orderModel.isStudyMaterialSelected().toInt(),
                orderModel.isBookSelected().toInt()
        )
    }

    /**
     * Only reached from the adapter inside pricingPlansDialog, so the lateinit dialog has already
     * been assigned by showPricingPlans.
     */
    override fun onPricingPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        // The chosen plan is stored as JSON before handlePurchase stores its id under a separate
        // key, so both describe the same plan.
        preferences.edit()
                .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model))
                .apply()
        // Passes the plan's own id, where a course without plans gets "-1" instead.
        handlePurchase(courseModel, model.id)
    }


    /**
     * Recomputes the total from scratch on each toggle, so entries keyed by id are never counted
     * twice; e.g. price 1000 with checked discounts "200" and "300" shows 1500.
     */
    override fun onUpSellToggled(model: CourseUpSellModel, isSelected: Boolean, courseModel: CourseModel) {
        // put replaces any earlier price for the same id, so checking an item twice keeps a single
        // entry.
        if (isSelected) { // Add the discount price
            selectedUpSellPrices.put(
                    model.getId(),
                    model.discountPrice
            )
            // Discount prices are parsed with toInt, so they have to be whole-number strings.
            var totalPrice = courseModel.price.toInt()
            for (s in selectedUpSellPrices.values) {
                totalPrice += s.toInt()
            }
            (upSellBinding.bodyView as TextView).text = "Total Price : ₹ " + totalPrice
        } else { // Remove the discount price if unchecked
            // Removing an id that is absent leaves the map unchanged, and the total still gets
            // rebuilt from what remains.
            selectedUpSellPrices.remove(model.getId())
            var totalPrice = courseModel.price.toInt()
            for (s in selectedUpSellPrices.values) {
                totalPrice += s.toInt()
            }
            (upSellBinding.bodyView as TextView).text = "Total Price : ₹ " + totalPrice
        }

    }

    /**
     * Picks one of three outcomes: a toast for an invalid price or a disabled option, a direct
     * purchase when there are no plans, or a sheet listing the plans.
     */
    private fun showPricingPlans(model: CourseModel) {
        // The invalid-price toast needs both a negative price and isPaid equal to "0"; a negative
        // price on a paid course goes on to the checks below.
        if (model.price.toInt() < 0 && "0" == model.isPaid.toString()) {
            Toast.makeText(activity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show()
        } else if (AppConfig.isOptionDisabled()) {
            Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show()
        } else {
            // "-1" stands in as the plan id when the course has no plans, and handlePurchase
            // stores it.
            if (AppUtils.isListEmpty(model.pricingPlans)) {
                handlePurchase(model, "-1")
            } else {
                // A new dialog is built on every call and kept in the field, so
                // onPricingPlanSelected dismisses the latest one.
                val adapter = PricingPlansAdapter(model, this)
                pricingPlansDialog = BottomSheetDialog(this.context!!, R.style.SheetDialog)
                val dialogBinding = PricingPlansBinding.inflate(layoutInflater)
                pricingPlansDialog.setContentView(dialogBinding.root)

                dialogBinding.plansList.layoutManager = LinearLayoutManager(activity)
                dialogBinding.plansList.adapter = adapter
                if (!pricingPlansDialog.isShowing) {
                    pricingPlansDialog.show()
                }
            }
        }
    }

    override fun onCourseSelected(model: CourseModel) {
    }

    /**
     * Both this method and openCourseTabContents store the course in the view model before
     * starting the tab activity, which reads it from there.
     */
    override fun openCourseTabs(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun openCourseDetail(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        // Explore screen for the new and grid layouts, detail screen for the default list.
        if (isNewUiEnabled || isGridLayout)
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        else
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    override fun openCourseTabContents(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Closes the progress dialog that onRetryClicked may have left open.
     */
    override fun onPaymentDismissed() {
        dismissProgressDialog()
    }


    /**
     * Checks extras in a fixed order: up-sells, then study material, then a book, then a direct
     * payment; only the first one that matches is handled.
     */
    private fun handlePurchase(model: CourseModel, planId: String?) {
        // planId may be the real plan id or "-1" from showPricingPlans.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        // Clears the choices of any earlier purchase so that startPayment only sees what this
        // purchase picks.
        studyMaterialSelected = 0; bookSelected = 0; selectedUpSellPrices = ArrayMap()
        val courseUpSellModels = model.upSellModelList
        // With up-sells present, the study-material and book branches are skipped for this call.
        if (!AppUtils.isListEmpty(courseUpSellModels)) {
            upSellBinding = SheetBinding.inflateUpsellDialog(layoutInflater)
            // The adapter gets a fresh empty map, while the checked prices are kept in
            // selectedUpSellPrices through onUpSellToggled.
            val upSellAdapter =
                    UpSellAdapter(this, model, ArrayMap<String, String>())
            upSellDialog = BottomSheetDialog(context!!, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.getRootRelativeLayout())
            upSellDialog.setCanceledOnTouchOutside(true)
            (upSellBinding.footerView as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.footerView as RecyclerView).adapter = upSellAdapter

            // The total starts at the bare course price, and onUpSellToggled rewrites it as items
            // are checked.
            upSellAdapter.differ.submitList(model.upSellModelList)
            (upSellBinding.bodyView as TextView).text =
                    "Total Price : ₹ " + model.price
            (upSellBinding.contentView as Button).setOnClickListener(
                    CourseActionListener(this, model, 8)
            )
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(model)) {
            // A compulsory study material is added without asking: the flag is set to 1 and
            // payment opens at once.
            if (model.studyMaterialCompulsory != null && "1" == model.studyMaterialCompulsory) {
                studyMaterialSelected = 1
                startPayment(model)
            } else {
                // An optional study material gets a sheet whose buy and skip buttons pass the
                // dialog and course to their listeners, which take the flow on.
                val sheetBinding = OrderSheetBinding.inflate(layoutInflater)
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                PreferencesUtil.setupDialog(sheetBinding, dialog, true)
                (sheetBinding.titleText as TextView).text = model.studyMaterial.title
                (sheetBinding.priceText as TextView).text = model.studyMaterial.price
                val priceView = sheetBinding.priceText as TextView
                // Strikes through the full price so it reads as the original next to the discount
                // price.
                priceView.paintFlags = priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                (sheetBinding.discountPriceText as TextView).text = model.studyMaterial.discountPrice
                Glide.with(this).load(model.studyMaterial.image)
                        .placeholder(ResourcesCompat.getDrawable(resources,
                                R.drawable.sample_image_placeholder, requireActivity().theme))
                        .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder,
                                requireActivity().theme)).into(sheetBinding.itemImage as ImageView)
                (sheetBinding.buyButton as Button).setOnClickListener(
                        StudyMaterialClickListener(dialog, this, model)
                )
                (sheetBinding.skipButton as Button).setOnClickListener(BookClickListener(dialog, this, model))
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        } else if (AppUtils.hasBook(model)) {
            // Stored before either branch so that the book order screen or the listeners can read
            // the course from the view model.
            folderCourseViewModel.setSelectedCourse(model)
            // A compulsory book sets the flag and opens the book order screen in place of the
            // payment sheet.
            if (model.bookCompulsory != null && "1" == model.bookCompulsory) {
                bookSelected = 1
                val bundle = Bundle()
                // Sent as a Serializable extra under "courseModel" next to the copy in the view
                // model.
                bundle.putSerializable("courseModel", model)
                val intent = Intent(
                        requireContext(),
                        BookOrderDetailActivity::class.java
                )
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val sheetBinding = OrderSheetBinding.inflate(layoutInflater)
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                PreferencesUtil.setupDialog(sheetBinding, dialog, true)
                (sheetBinding.titleText as TextView).text = model.bookModel.title
                (sheetBinding.priceText as TextView).text = model.bookModel.price
                (sheetBinding.discountPriceText as TextView).visibility = View.GONE
                (sheetBinding.discountIcon as ImageView).visibility = View.GONE
                Glide.with(this).load(model.bookModel.image)
                        .placeholder(ResourcesCompat.getDrawable(resources,
                                R.drawable.sample_image_placeholder, requireActivity().theme))
                        .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder,
                                requireActivity().theme)).into(sheetBinding.itemImage as ImageView)
                (sheetBinding.buyButton as Button).setOnClickListener(
                        StudyMaterialClickListener(this, dialog, model)
                )
                (sheetBinding.skipButton as Button).setOnClickListener(BookClickListener(this, dialog, model))
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        } else {
            // Course with no up-sells, study material or book: the payment sheet opens at once,
            // with both flags left at 0.
            startPayment(model)
        }
    }

    /**
     * Builds the payment model from the course plus the current flags and up-sell map, so these
     * must be set before calling it.
     */
    fun startPayment(model: CourseModel) {
        val dialogPaymentModel = DialogPaymentModel(
                model.id,
                PurchaseType.FolderCourse,
                model.courseName,
                model.courseThumbnail,
                model.price,
                model.priceWithoutGst,
                model.mrp,
                model.priceKicker,
                studyMaterialSelected,
                bookSelected,
                model.test_series_id,
                selectedUpSellPrices,
                ""
        )
        // A fresh binding for each sheet, stored for onDiscountApplied.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        // Needs context and playBillingHelper, both of which exist only after onViewCreated.
        val paymentSheetLauncher = PaymentSheetLauncher(this.context!!, playBillingHelper)
        paymentSheetLauncher.showPaymentSheet(
                paymentsBinding, dialogPaymentModel,
                customPaymentViewModel, this, this, null
        )
    }


    /**
     * Hides the list and shows the no-data view; onCoursesLoaded undoes this when items arrive.
     */
    private fun showNoData() {
        (binding.courseRecycler as RecyclerView).visibility = View.GONE
        (binding.noData as NoDataLayoutBinding).root.visibility = View.VISIBLE
        (binding.noData as NoDataLayoutBinding).noDataText.text = "No Data"
    }

    override fun showMessage(message: String) {
    }

    /**
     * Binds each required child by id in turn; the first one that is missing ends the chain, and
     * the throw below names it.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_folder_all_courses, null, false)
        // Tracks the id of the child view being bound, for the error message if it is missing
        var missingId = R.id.course_recycler
        val courseRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.course_recycler)
        if (courseRecycler != null) {
            missingId = R.id.no_data
            val noDataView = ViewBindings.findChildViewById<View>(view, R.id.no_data)
            if (noDataView != null) {
                val noData = NoDataLayoutBinding.bind(noDataView)
                missingId = R.id.no_network
                val noNetworkView = ViewBindings.findChildViewById<View>(view, R.id.no_network)
                if (noNetworkView != null) {
                    val noNetwork = NoNetworkBinding.bind(noNetworkView)
                    missingId = R.id.refresh
                    val refresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.refresh)
                    if (refresh != null) {
                        // The layout root is cast to LinearLayout, so the root of the inflated
                        // layout has to be one.
                        binding = FragmentFolderAllCoursesBinding(
                                view as LinearLayout, courseRecycler, noData, noNetwork, refresh, 6
                        )
                        return binding.root
                    }
                }
            }
        }
        // missingId holds the last id looked up, which is the one that came back null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Also run by pull-to-refresh, so each resume or refresh reloads the list from the first page.
     */
    override fun onResume() {
        super.onResume()
        // Resetting the offset makes the next request fetch the first batch again.
        page = DEFAULT_PAGE
        // Keeps the scroll listener from asking for another page while the first one is loading.
        isLoadingMore = true
        // Only the adapter attached in onViewCreated is cleared; the same grid, then new UI, then
        // default order is used there.
        when {
            isGridLayout -> {
                gridCourseAdapter.items.clear()
                gridCourseAdapter.notifyDataSetChanged()
            }
            isNewUiEnabled -> {
                newUICourseAdapter.items.clear()
                newUICourseAdapter.notifyDataSetChanged()
            }
            else -> {
                courseAdapter.items.clear()
                courseAdapter.notifyDataSetChanged()
            }
        }

        // The reply arrives in onCoursesLoaded, which clears the flag and fills the cleared
        // adapter.
        folderCourseViewModel.getFolderCourses(this, page)
    }

    /**
     * Runs after onCreateView, so binding is ready, and before onResume, which needs the adapters
     * and view model made here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this).get(
                FolderCourseViewModel::class.java
        )
        activity = requireActivity() as CheckoutHost
        gridCourseAdapter = GridCourseAdapter(this)
        newUICourseAdapter = NewUICourseAdapter(activity, this, false, this)
        // All three adapters are created so that later code can name any of them, but only one is
        // attached below.
        courseAdapter = CourseAdapter(this, true)
        // Same precedence as in onResume and onCoursesLoaded; changing it in one place alone would
        // clear or fill an adapter that is not shown.
        when {
            isGridLayout -> {
                (binding.courseRecycler as RecyclerView).layoutManager = GridLayoutManager(requireContext(), 2)
                (binding.courseRecycler as RecyclerView).adapter = gridCourseAdapter
            }
            isNewUiEnabled -> {
                (binding.courseRecycler as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
                (binding.courseRecycler as RecyclerView).adapter = newUICourseAdapter
            }
            else -> {
                (binding.courseRecycler as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
                (binding.courseRecycler as RecyclerView).adapter = courseAdapter
            }
        }
        // Needs the host activity cast to CheckoutHost, the same as the activity field.
        playBillingHelper = PlayBillingHelper(requireActivity() as CheckoutHost, this)
        (binding.refresh as SwipeRefreshLayout).setOnRefreshListener { onResume() }

        (binding.courseRecycler as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Fires on every scroll, so the isLoadingMore check is what keeps one bottom reach
            // from sending many requests.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (AppUtils.isAtBottom(binding.courseRecycler as RecyclerView)) {
                    if (!isLoadingMore) {
                        when {
                            isGridLayout -> {
                                // A null item is the loading placeholder; onCoursesLoaded removes
                                // the last item before adding the new batch.
                                gridCourseAdapter.items.add(null)
                                gridCourseAdapter.notifyItemInserted(gridCourseAdapter.itemCount - 1)
                            }
                            isNewUiEnabled -> {
                                newUICourseAdapter.items.add(null)
                                newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                            }
                            else -> {
                                courseAdapter.items.add(null)
                                courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                            }
                        }

                        // Set before the request so a scroll event that comes before the reply is
                        // ignored.
                        isLoadingMore = true
                        // Asks for the batch at the current offset, e.g. 10 after a first batch of
                        // 10.
                        folderCourseViewModel.getFolderCourses(this@FolderCoursesFragment, page)
                    }
                }
            }
        })
    }

    /**
     * Shows progress until onDiscountApplied or onPaymentDismissed closes it.
     */
    override fun onRetryClicked() {
        showProgressDialog()
    }

    /**
     * Closes the progress dialog, then applies the result to the payment sheet built by the last
     * startPayment.
     */
    override fun onDiscountApplied(model: DiscountModel?) {
        dismissProgressDialog()
        applyDiscountCoupon(paymentsBinding, model)
    }

    override fun onRetryRequested() {}

    override fun startBlankActivity() {
        startActivity(Intent())
    }

    /**
     * Handles both the first page after a resume and each later page asked for on scroll, for
     * whichever adapter is active.
     */
    override fun onCoursesLoaded(items: List<CourseModel?>, size: Int) {
        // The offset grows by the batch size: 0 becomes 10 after a batch of 10, so the next
        // request starts at 10.
        page += size
        // Cleared before any branch, so scrolling can ask again even when the no-data view is
        // shown.
        isLoadingMore = false
        (binding.refresh as SwipeRefreshLayout).isRefreshing = false

        if (isGridLayout) {
            // No-data is shown only when the batch is empty and nothing is listed yet; an empty
            // batch with items already listed goes on to remove the placeholder.
            if (AppUtils.isListEmpty(items)) if (gridCourseAdapter.itemCount == 0) {
                showNoData()
                return
            }

            (binding.courseRecycler as RecyclerView).visibility = View.VISIBLE
            (binding.noData as NoDataLayoutBinding).root.visibility = View.GONE

            // A non-empty adapter here has the placeholder added on scroll as its last item; after
            // a resume the adapter was cleared, so nothing is removed.
            if (gridCourseAdapter.itemCount != 0) {
                gridCourseAdapter.items.removeAt(gridCourseAdapter.itemCount - 1)
                // After removal, itemCount equals the index the placeholder held, so this is its
                // old position.
                gridCourseAdapter.notifyItemRemoved(gridCourseAdapter.itemCount)
                isLoadingMore = false
            }
            // The grid adds the batch directly and redraws everything, while the other two
            // adapters use addItems.
            gridCourseAdapter.items.addAll(items)
            gridCourseAdapter.notifyDataSetChanged()
        } else if (isNewUiEnabled) {
            if (AppUtils.isListEmpty(items)) if (newUICourseAdapter.itemCount == 0) {
                showNoData()
                return
            }

            (binding.courseRecycler as RecyclerView).visibility = View.VISIBLE
            (binding.noData as NoDataLayoutBinding).root.visibility = View.GONE

            if (newUICourseAdapter.itemCount != 0) {
                newUICourseAdapter.items.removeAt(newUICourseAdapter.itemCount - 1)
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                isLoadingMore = false
            }
            // Appends after the placeholder was removed, so new courses follow the existing ones
            // in order.
            newUICourseAdapter.addItems(items)
        } else {
            if (AppUtils.isListEmpty(items)) {
                if (courseAdapter.itemCount == 0) {
                    showNoData()
                    return
                }
            }

            (binding.courseRecycler as RecyclerView).visibility = View.VISIBLE
            (binding.noData as NoDataLayoutBinding).root.visibility = View.GONE

            if (courseAdapter.itemCount != 0) {
                courseAdapter.items.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                isLoadingMore = false
            }
            // Same as the other layouts: the placeholder is gone before the batch is added.
            courseAdapter.addItems(items)
        }
    }

    override fun onCoursesReplaced(items: List<CourseModel?>, isStart: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onCoursesAppended(items: List<CourseModel?>, isStart: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onCoursesRefreshed(items: List<CourseModel?>, isTop: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onTitleChanged(title: String) {
    }

    /**
     * Courses whose Aadhaar flag is empty or not "1" go straight to the pricing plans; the rest
     * need a stored user with a verified Aadhaar.
     */
    override fun onCourseClicked(model: CourseModel) {
        if (AppUtils.isNullOrEmpty(model.isAadharMandatory) || model.isAadharMandatory != "1") {
            showPricingPlans(model)
            return
        }

        // The user is read from the JSON stored under "USER_DETAILS".
        val userModel = Gson().fromJson(
                preferences.getString("USER_DETAILS", ""),
                GeneralModel::class.java
        )

        // With no user details parsed, only the "incomplete" toast is shown.
        if (userModel != null) {
            // Verified means an image is present and the status equals 1; only then do the plans
            // open.
            if (!AppUtils.isNullOrEmpty(userModel.aadharImage) && userModel.aadharStatus != null && userModel.aadharStatus == 1) {
                showPricingPlans(model)
                return
            }

            // No image: the user is sent to the Aadhaar screen. An image with status 0 shows "in
            // progress", and any other status shows nothing.
            if (AppUtils.isNullOrEmpty(userModel.aadharImage)) {
                Toast.makeText(
                        activity, "Aadhaar Verification is mandatory to view the course", Toast.LENGTH_LONG
                ).show()
                requireActivity().startActivity(Intent(activity, AadharActivity::class.java))
            } else if (!AppUtils.isNullOrEmpty(userModel.aadharImage) && userModel.aadharStatus != null && userModel.aadharStatus == 0) {
                Toast.makeText(activity, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A folder entry opens its tab contents, the same as openCourseTabContents.
     */
    override fun onFolderCourseSelected(folderCourse: CourseModel) {
        openCourseTabContents(folderCourse)
    }
}
