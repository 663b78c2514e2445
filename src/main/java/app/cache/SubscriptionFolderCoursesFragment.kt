/*
 * Lists the user's subscription folder courses and takes a chosen course through to payment.
 * onViewCreated asks CourseViewModel for the courses, and the results come back through the
 * callback methods into one of two list adapters, chosen by useNewUi. A course click passes an
 * Aadhaar check, then a pricing-plan sheet, then either an up-sell sheet or a study-material
 * sheet, and ends in openPaymentScreen, which hands a DialogPaymentModel to PlayBillingHelper.
 * These steps share three fields: selectedMode, upSellSelectedItems and paymentsBinding.
 * startPurchase resets the first two before each purchase, and the payment binding is replaced
 * each time a payment screen opens.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.CourseAdapter
import app.adapter.NewUICourseAdapter
import app.adapter.PricingPlansAdapter
import app.adapter.UpSellAdapter
import common.PreferencesUtil
import app.callback.CourseContentCallback
import app.listener.CourseSelectionListener
import app.listener.CustomOrderCallback
import app.purchase.AppConfig
import app.purchase.PlayBillingHelper
import app.click.CheckoutHost
import app.ui.binding.OrderSheetBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.SheetBinding
import app.ui.binding.SubscriptionFolderCoursesBinding
import plans.PricingPlansBinding
import app.util.AppUtils
import app.views.NoDataLayoutBinding
import com.appx.core.activity.AadharActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.MainActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.GeneralModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sscmaker.ssc.R

/**
 * Serves as the callback target for its adapters, the course view model, the pricing and up-sell
 * sheets and the billing helper, so nearly every override here is called from outside rather than
 * by this class.
 */
class SubscriptionFolderCoursesFragment : CheckoutFragment(), CustomOrderCallback,
    CourseAdapter.ItemClickListener, NewUICourseAdapter.ItemListener,
    CourseSelectionListener,
    PricingPlansAdapter.PricingPlanClickListener,
    UpSellAdapter.UpSellSelectionListener,
    CourseContentCallback {

    lateinit var paymentsBinding: PaymentsBinding
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every later method can reach
     * the list and the no-data layout through it.
     */
    lateinit var binding: SubscriptionFolderCoursesBinding
    lateinit var courseViewModel: CourseViewModel
    lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Only one of the two adapters is ever initialized, the one that matches useNewUi; showCourses
     * reads the other only when the flag differs, which it cannot do after construction.
     */
    lateinit var courseAdapter: CourseAdapter
    lateinit var newUICourseAdapter: NewUICourseAdapter
    /**
     * Set to 0 by the skip button, to 1 by the buy button, and to 1 when study material is
     * compulsory. It is read when the payment model is built; each purchase starts from 0.
     */
    var selectedMode = 0
    /**
     * Created anew in showPricingPlans each time the sheet is needed; onPricingPlanSelected reads
     * it, and it is called from the adapter shown inside that sheet.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Inflated in startPurchase when the course has up-sells; onUpSellToggled writes the running
     * total into its body view.
     */
    lateinit var upSellBinding: SheetBinding
    /**
     * Maps an up-sell id to its discount price. It is emptied when a purchase starts, so the
     * payment model carries only this purchase's up-sells.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    lateinit var playBillingHelper: PlayBillingHelper

    /**
     * Read once when the fragment is built; it chooses both the list adapter and which detail
     * activity openCourseDetail starts.
     */
    val useNewUi: Boolean = AppConfig.isNewUiEnabled()

    /**
     * Forwards the order to the host activity, so this fragment must be hosted by MainActivity;
     * the price is passed as a Double and the two selection flags are converted with toInt.
     */
    override fun onCustomOrderSelected(orderModel: CustomOrderModel) {
        (activity as MainActivity).openCustomOrderPayment(
            requireActivity(),
            orderModel.itemId,
            orderModel.itemType,
            orderModel.itemName,
            orderModel.price.toDouble(),
            orderModel.isStudyMaterialSelected().toInt(),
            orderModel.isBookSelected().toInt()
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds views by hand: each required child is looked up in turn, and missingId records the
        // one being checked, so the exception names the view that is absent.
        val view = layoutInflater.inflate(
            R.layout.fragment_subscription_folder_courses_layout,
            null,
            false
        )
        // Example: if courses is found but no_data_layout is not, missingId has moved on to
        // no_data_layout, and that is the name in the message.
        var missingId = R.id.courses
        val courses = ViewBindings.findChildViewById<RecyclerView>(view, R.id.courses)
        if (courses != null) {
            missingId = R.id.no_data_layout
            val noDataView = ViewBindings.findChildViewById<View>(view, R.id.no_data_layout)
            if (noDataView != null) {
                val noDataLayout = NoDataLayoutBinding.bind(noDataView)
                // The layout's root must be a LinearLayout, or this cast fails.
                val root = view as LinearLayout
                binding = SubscriptionFolderCoursesBinding(root, courses, noDataLayout, 1)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Sets up the view models, the up-sell map and the billing helper before anything can call
     * back into them, then shows progress until a course callback dismisses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.courseViewModel =
            ViewModelProvider(this).get(CourseViewModel::class.java)
        this.folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        // Created here so that startPurchase can clear it and onUpSellToggled can fill it.
        upSellSelectedItems = ArrayMap()
        playBillingHelper = PlayBillingHelper(requireActivity() as CheckoutHost, this)
        if (this.useNewUi) {
            this.newUICourseAdapter = NewUICourseAdapter(
                requireActivity(),
                this,
                false,
                this
            )
            this.binding.courses.layoutManager =
                LinearLayoutManager(requireContext())
            this.binding.courses.adapter = this.newUICourseAdapter
        } else {
            this.courseAdapter =
                CourseAdapter(this, true)
            this.binding.courses.layoutManager =
                LinearLayoutManager(requireContext())
            this.binding.courses.adapter = this.courseAdapter
        }
        showProgressDialog()
        // Results return through showCourses, showEmptyState, showErrorToast or onRequestComplete,
        // and each of these except showErrorToast dismisses the progress dialog.
        this.courseViewModel.fetchSubscriptionCourses(
            this,
            true
        )
    }

    override fun onCourseUpdated(course: CourseModel) {
        TODO("Not yet implemented")
    }

    /**
     * Courses that do not require Aadhaar go straight to the pricing plans. For the others, the
     * stored user details decide: with an image and status 1 the plans open; with no image the
     * user is sent to AadharActivity; with an image and status 0 an in-progress toast shows; any
     * other status shows nothing.
     */
    override fun onCourseClicked(model: CourseModel) {
        if (AppUtils.isNullOrEmpty(model.isAadharMandatory) || "1" != model.isAadharMandatory) {
            showPricingPlans(model)
            return
        }
        // Gson returns null for the empty default string, so missing user details take the
        // "incomplete" branch below.
        val generalModel: GeneralModel? = Gson().fromJson(
            preferences.getString(
                "USER_DETAILS",
                ""
            ), GeneralModel::class.java
        )
        if (generalModel != null) {
            if (!AppUtils.isNullOrEmpty(generalModel.aadharImage) && generalModel.aadharStatus == 1) {
                showPricingPlans(model)
                return
            }
            if (AppUtils.isNullOrEmpty(generalModel.aadharImage)) {
                Toast.makeText(
                    activity,
                    "Aadhaar Verification is mandatory to view the course",
                    Toast.LENGTH_LONG
                )
                    .show()
                requireActivity().startActivity(
                    Intent(
                        activity,
                        AadharActivity::class.java
                    )
                )
            } else if (generalModel.aadharStatus == ZERO) {
                Toast.makeText(
                    activity,
                    "Aadhaar Verification is in progress",
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        Toast.makeText(
            activity,
            "Aadhaar Verification is incomplete",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onSubscriptionCoursesChanged(courses: List<CourseModel>) {
        TODO("Not yet implemented")
    }

    /**
     * Saves the chosen plan as JSON and then starts the purchase with its id, so the stored plan
     * is present before startPurchase stores the plan id.
     */
    override fun onPricingPlanSelected(course: CourseModel, plan: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss()
        }
        preferences.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(plan))
            .apply()
        startPurchase(course, plan.id)

    }

    /**
     * Adds or removes the up-sell, then recomputes the total from the course price plus every
     * discount price still in the map. Example: a course priced "500" with up-sells at "100" and
     * "50" shows 650, and unticking the "50" shows 600. Each price is parsed with toInt, so each
     * must be a whole-number string.
     */
    override fun onUpSellToggled(
        upSellModel: CourseUpSellModel,
        isSelected: Boolean,
        course: CourseModel
    ) {
        if (isSelected) {
            upSellSelectedItems.put(upSellModel.id, upSellModel.discountPrice)
            var totalPrice = course.price.toInt()
            val iterator = upSellSelectedItems.values.iterator()
            while (iterator.hasNext()) {
                totalPrice += iterator.next().toInt()
            }
            (upSellBinding.bodyView as TextView).setText(
                "Total Price : ₹ " + totalPrice
            )
            return
        }
        upSellSelectedItems.remove(upSellModel.id)
        var totalPrice = course.price.toInt()
        val iterator = upSellSelectedItems.values.iterator()
        while (iterator.hasNext()) {
            totalPrice += iterator.next().toInt()
        }
        (upSellBinding.bodyView as TextView).setText(
            "Total Price : ₹ " + totalPrice
        )

    }

    /**
     * The sheet is skipped when the course has no pricing plans: startPurchase then gets the plan
     * id "-1".
     */
    fun showPricingPlans(model: CourseModel) {
        if (AppConfig.isOptionDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT)
                .show()
            return
        }
        val price = model.price
        // Only a negative price together with isPaid "0" reaches the invalid-price toast; for
        // example, price "-1" with isPaid 0 shows it, while price "-1" with isPaid 1 carries on.
        if (price.toInt() >= 0 || "0" != model.isPaid.toString()) {
            if (AppUtils.isListEmpty(model.pricingPlans)) {
                startPurchase(model, "-1")
                return
            }
            val pricingPlansAdapter =
                PricingPlansAdapter(model, this)
            pricingPlansDialog =
                BottomSheetDialog(
                    requireContext(),
                    R.style.SheetDialog
                )
            val plansBinding: PricingPlansBinding =
                PricingPlansBinding.inflate(
                    layoutInflater
                )
            pricingPlansDialog.setContentView(plansBinding.getRoot())
            plansBinding.plansList.setLayoutManager(LinearLayoutManager(activity))
            plansBinding.plansList.setAdapter(pricingPlansAdapter)
            if (!pricingPlansDialog.isShowing) {
                pricingPlansDialog.show()
                return
            }
            return
        }
        Toast.makeText(activity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT)
            .show()

    }

    /**
     * Stores the plan id, resets the mode and the up-sell selection, and then takes one of four
     * routes: the up-sell sheet, direct payment, an optional study-material sheet, or payment with
     * compulsory study material.
     */
    fun startPurchase(model: CourseModel, planId: String) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId)
            .apply()
        selectedMode = 0
        upSellSelectedItems.clear()
        // When up-sells exist, this route never shows the study-material step; its continue button
        // opens payment with selectedMode still 0.
        if (!AppUtils.isListEmpty(model.upSellModelList)) {
            upSellBinding = SheetBinding.inflateUpsellDialog(
                layoutInflater
            )
            // The adapter gets its own new empty map. Selections reach upSellSelectedItems only
            // through onUpSellToggled.
            val adapter = UpSellAdapter(
                this,
                model,
                ArrayMap()
            )
            upSellDialog =
                BottomSheetDialog(
                    requireContext(), R.style.SheetDialog
                )
            upSellDialog.setContentView(upSellBinding.rootRelativeLayout)
            upSellDialog.setCanceledOnTouchOutside(true)
            (upSellBinding.footerView as RecyclerView).layoutManager =
                LinearLayoutManager(context)
            (upSellBinding.footerView as RecyclerView).adapter = adapter
            // The sheet opens showing the course price alone, since the selection map was just
            // cleared.
            adapter.differ.submitList(model.upSellModelList)
            (upSellBinding.bodyView as TextView).setText(
                StringBuilder("Total Price : ₹ ")
                    .append(model.price).toString()
            )
            (upSellBinding.contentView as Button).setOnClickListener {
                upSellDialog.dismiss()
                openPaymentScreen(model)
            }
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
                return
            }
            return
        }
        // Without study material, payment opens directly with selectedMode 0.
        if (!AppUtils.hasStudyMaterial(model)) {
            openPaymentScreen(model)
        } else if (model.studyMaterialCompulsory == null || "1" != model.studyMaterialCompulsory) {
            // Optional study material: the sheet shows its title, its original price struck
            // through and its discount price. Skip sets mode 0 and Buy sets mode 1, and both then
            // open payment.
            val dialogBinding = OrderSheetBinding.inflate(
                layoutInflater
            )
            val orderSheet =
                BottomSheetDialog(requireContext(), R.style.SheetDialog)
            PreferencesUtil.setupDialog(dialogBinding, orderSheet, true)
            (dialogBinding.titleText as TextView).setText(model.studyMaterial.title)
            (dialogBinding.priceText as TextView).setText(model.studyMaterial.price)
            val originalPrice = dialogBinding.priceText as TextView
            originalPrice.setPaintFlags(originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            (dialogBinding.discountPriceText as TextView).setText(model.studyMaterial.discountPrice)
            Glide.with(this).load(model.studyMaterial.image)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .error(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .into(
                    dialogBinding.itemImage as ImageView
                )
            (dialogBinding.skipButton as Button).setOnClickListener {
                orderSheet.dismiss()
                selectedMode = 0
                openPaymentScreen(model)
            }
            (dialogBinding.buyButton as Button).setOnClickListener {
                orderSheet.dismiss()
                selectedMode = 1
                openPaymentScreen(model)
            }
            if (!orderSheet.isShowing) {
                orderSheet.show()
            }
        } else {
            selectedMode = 1
            openPaymentScreen(model)
        }
    }

    /**
     * Packs the course fields with the current selectedMode and the fragment's up-sell map into a
     * DialogPaymentModel, then hands it to the billing helper together with a new payment binding.
     */
    fun openPaymentScreen(model: CourseModel) {
        val dialogPaymentModel = DialogPaymentModel(
            model.id,
            PurchaseType.FolderCourse,
            model.courseName,
            model.courseThumbnail,
            model.price,
            model.priceWithoutGst,
            model.mrp,
            model.priceKicker,
            selectedMode,
            ZERO,
            model.test_series_id,
            upSellSelectedItems,
            ""
        )
        // Kept in a field because onDiscountApplied later applies the coupon to this same binding.
        // That binding exists only after a payment screen has been opened.
        paymentsBinding = PaymentsBinding.inflate(
            layoutInflater
        )
        playBillingHelper
            .startPurchase(
                context,
                paymentsBinding,
                dialogPaymentModel
            )
    }

    /**
     * Nothing is reset here; selectedMode and the up-sell map keep their values until the next
     * startPurchase clears them.
     */
    override fun onPaymentCancelled() {}

    /**
     * Stores the course in folderCourseViewModel before the activity starts, and useNewUi decides
     * whether the explore screen or the detail screen opens.
     */
    override fun openCourseDetail(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (useNewUi) {
            startActivity(
                Intent(
                    activity,
                    FolderCourseExploreActivity::class.java
                )
            )
        } else {
            startActivity(
                Intent(
                    activity,
                    FolderCourseDetailActivity::class.java
                )
            )
        }
    }

    /**
     * Opens the same tab-contents activity as openCourseTabs, after storing the course the same
     * way.
     */
    override fun openCourseTabContents(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(
            Intent(
                activity,
                FolderCourseTabContentsActivity::class.java
            )
        )
    }

    override fun openCourseTabs(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(
            Intent(
                activity,
                FolderCourseTabContentsActivity::class.java
            )
        )
    }

    override fun showErrorToast(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestComplete() {
        dismissProgressDialog()
    }

    /**
     * The emptiness check also covers null, so the non-null assertions below are reached only with
     * a non-empty list.
     */
    override fun showCourses(courseModels: List<CourseModel>?) {
        dismissProgressDialog()
        if (!AppUtils.isListEmpty(courseModels)) {
            if (this.useNewUi) {
                this.newUICourseAdapter.updateList(courseModels!!)
            } else {
                this.courseAdapter.updateList(courseModels!!)
            }
            return
        }
        showEmptyState()
    }

    /**
     * Applies the coupon to the binding from the most recent openPaymentScreen call.
     */
    override fun onDiscountApplied(discountModel: DiscountModel) {
        dismissProgressDialog()
        applyDiscountCoupon(paymentsBinding, discountModel)
    }

    /**
     * Hides the list and shows the no-data layout in its place, and dismisses progress so it can
     * stand as a final result.
     */
    override fun showEmptyState() {
        dismissProgressDialog()
        binding.courses.visibility = View.GONE
        binding.noDataLayout.noDataText.setText("No Data")
        binding.noDataLayout.root.visibility = View.VISIBLE
    }

    /**
     * Only shows progress; a later course callback is what dismisses it.
     */
    override fun onRefresh() {
        showProgressDialog()
    }

    override fun showMessage(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun hideProgress() {
        dismissProgressDialog()
    }

    companion object {
        /**
         * Used as the "in progress" Aadhaar status in onCourseClicked and passed as a fixed
         * argument to DialogPaymentModel.
         */
        const val ZERO = 0
    }
}
