/*
 * Shows one course's detail screen and runs its purchase flow. onViewCreated sets up the view
 * models, adapters and listeners, then asks the course view model for the selected course. The
 * course comes back through showCourseDetails, which fills the counts, dates, price and buttons,
 * starts the demo player, and requests FAQs, faculties and featured discounts; these return
 * through showFaqs, showFaculties and showFeaturedDiscounts. A discount or plan choice leads to
 * showPurchaseOptions, which opens an upsell sheet, a study-material or book sheet, a book-order
 * screen, or the payment sheet. The course field, upSellSelectedItems and the two order flags
 * carry the user's choices into the payment model and the payment calls.
 */
package app.cache

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.AccessButtonListener
import app.click.BookOrderListener
import app.click.CheckoutHost
import app.purchase.AppConfig
import app.purchase.PaymentSheetLauncher
import app.purchase.PlayBillingHelper
import app.ui.binding.CourseDetailBinding
import app.ui.binding.OrderSheetBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.SheetBinding
import com.appx.core.activity.BookOrderDetailActivity
import com.appx.core.activity.CourseExploreActivity
import com.appx.core.activity.MainActivity
import com.appx.core.model.AppCategoryDataModel
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.FAQDataModel
import com.appx.core.model.FacultyDataModel
import com.appx.core.model.FeaturedDiscountDataModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FAQViewModel
import com.appx.core.viewmodel.FacultyViewModel
import com.appx.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sscmaker.ssc.R
import androidx.core.content.res.ResourcesCompat
import common.PreferencesUtil
import app.util.AppUtils
import app.html.HtmlTextLoader
import plans.PricingPlansBinding
import logging.AppLogger
import androidx.viewbinding.ViewBindings
import app.adapter.DiscountAdapter
import app.adapter.FaqAdapter
import app.adapter.FacultyAdapter
import app.adapter.PricingPlansAdapter
import app.adapter.UpSellAdapter
import app.click.CourseActionListener
import app.callback.CourseContentCallback
import app.callback.CourseDetailCallback
import app.listener.CourseSelectionListener
import app.callback.DiscountCallback
import app.callback.FeaturedDiscountCallback
import app.listener.PaymentActionListener
import app.callback.PricingPlanCallback
import app.callback.UpSellCallback

/**
 * Passes itself as the callback to the course, FAQ and faculty view models and to courseApiHelper,
 * and as the listener to its adapters, so their results arrive through the overrides below.
 */
class CourseDetailFragment : CheckoutFragment(), CourseDetailCallback, CourseSelectionListener,
    DiscountCallback, PricingPlanCallback, PricingPlansAdapter.PricingPlanClickListener,
    UpSellAdapter.UpSellSelectionListener, UpSellCallback,
    FeaturedDiscountCallback, CourseContentCallback {

    /**
     * Assigned in onCreateView. Every view access below goes through it, so reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CourseDetailBinding
    lateinit var courseViewModel: CourseViewModel
    lateinit var faqViewModel: FAQViewModel
    lateinit var facultyViewModel: FacultyViewModel
    lateinit var faqAdapter: FaqAdapter
    lateinit var facultyAdapter: FacultyAdapter
    lateinit var paymentsBinding: PaymentsBinding
    /**
     * Stays null until initializePlayer builds a player. onDestroyView releases it and sets it
     * back to null, and the null checks in setVideoMuted and the lifecycle methods rely on that.
     */
    var player: ExoPlayer? = null
    /**
     * Holds 0 or 1. It becomes 1 only when study material is compulsory, and it is passed to
     * DialogPaymentModel, initCoursePayment and generateChecksum.
     */
    var materialOrderFlag = 0
    /**
     * Becomes 1 only when a book is compulsory, in showPurchaseOptions. The same three payment
     * paths read it as materialOrderFlag.
     */
    var bookOrderFlag = 0
    /**
     * Stores the player's volume as read right after the player is built. setVideoMuted restores
     * it on unmute, because muting sets the volume to 0.
     */
    var previousVolume = 0f
    /**
     * Null until showCourseDetails runs. Most methods below read it with !!, so they must run
     * after the course has arrived, or they throw NullPointerException.
     */
    var course: CourseModel? = null
    /**
     * Read from AppConfig once, when the fragment instance is constructed. It is later shown on
     * the buy button.
     */
    val buyLabel = AppConfig.getBuyNowText()
    /**
     * Read once at construction. It decides in onViewCreated whether featuresLayout is shown.
     */
    val isSectionVisible = AppConfig.isSectionVisible()

    /**
     * Set to this in onViewCreated. It is used as the ViewModelProvider owner, the view-model
     * callback and the Glide request owner.
     */
    lateinit var videoCourseDetailFragment: CourseDetailFragment
    /**
     * Assigned only in showPricingPlans. onPricingPlanSelected reads it, so that callback relies
     * on the plans sheet having been built first.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Rebuilt each time the upsell sheet opens. onUpSellToggled writes the running total into its
     * bodyView.
     */
    lateinit var upSellBinding: SheetBinding
    /**
     * Maps an upsell id to its discount price string. It is created in onViewCreated, cleared when
     * the upsell sheet opens and passed into DialogPaymentModel.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * Inside this class the name activity refers to this field, not to the fragment's host
     * accessor. Every use below therefore means the CheckoutHost assigned in onViewCreated.
     */
    private lateinit var activity: CheckoutHost
    lateinit var playBillingHelper: PlayBillingHelper
    /**
     * paymentsBinding is only assigned in openPaymentSheet. If a discount arrives before a payment
     * sheet has been inflated, this lateinit read throws.
     */
    override fun onDiscountApplied(model: DiscountModel?) {
        dismissProgressDialog()
        applyDiscountCoupon(paymentsBinding, model)
    }

    override fun showCourseDetails(model: CourseModel) {
        course = model
        // Builds the demo player when the course has a video URL. When the URL is empty, it hides
        // the video card instead.
        this.initializePlayer(model.courseDemoVideo)
        if (AppUtils.isNullOrEmpty(course!!.courseThumbnail)) {
            binding.thumbnail.visibility = View.GONE
        } else {
            AppUtils.loadImage(context, binding.thumbnail, course!!.courseThumbnail)
        }

        // Only when isPaid is exactly "0", posts a demo lead for this course id with the fixed
        // arguments "1" and "1".
        if(model.isPaid == "0") courseApiHelper.postDemoLeads(
            model.id, "1", "1"
        )

        // Passes this fragment as the callback, so the lists come back through showFaqs and
        // showFaculties.
        faqViewModel.getFAQs(model.id, false, videoCourseDetailFragment, false)

        facultyViewModel.getFaculties(model.id, false, videoCourseDetailFragment, false)

        binding.videoCount.text = model.videoCount
        binding.pdfCount.text = model.pdfCount
        binding.pdfCountLabel.text = model.pdfCount
        binding.testCount.text = model.testCount
        // An empty or null date leaves the text empty. The view itself stays visible.
        binding.startDate.text = if (!AppUtils.isNullOrEmpty(model.startDate)) {
            "Starts on " + AppUtils.formatDate(model.startDate)
        } else {
            ""
        }
        binding.endDate.text = if (!AppUtils.isNullOrEmpty(model.endDate)) {
            "Ends on " + AppUtils.formatDate(model.endDate)
        } else {
            ""
        }

        // The isNullOrEmpty check comes first so an empty mrp short-circuits before toInt. Once
        // mrp is non-empty, both mrp and price (less any "EMI - " prefix, as the payment sheet
        // takes it) must be plain integer strings, or toInt throws NumberFormatException. For
        // example, mrp "1000" and price "750" show a struck "1000" plus the calculated discount.
        // Equal values, or any zero or negative value, hide both views.
        val price = model.price.replace("EMI - ", "")
        if (!AppUtils.isNullOrEmpty(model.mrp) && price.isNotEmpty() && model.mrp.toInt() > price.toInt() && model.mrp.toInt() > 0 && price.toInt() > 0 && model.mrp != price) {
            binding.mrpText.visibility = View.VISIBLE
            binding.discountText.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()

            binding.mrpText.setText(model.mrp, TextView.BufferType.SPANNABLE)
            val spannable: Spannable = SpannableString.valueOf(binding.mrpText.text)
            spannable.setSpan(strikethroughSpan, 0, model.mrp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Receives the original mrp string and the price with its "EMI - " prefix removed.
            binding.discountText.text = AppUtils.calculateDiscount(model.mrp, price)
        } else {
            binding.mrpText.visibility = View.GONE
            binding.discountText.visibility = View.GONE
        }

        // Chooses the buttons by exact string match on price. Price "-10" together with isPaid "0"
        // shows only the free button. Price "-15" shows only the join button. Every other price
        // shows the price text and the buy button.
        if ("-10" == model.price && "0" == model.isPaid) {
            binding.freeButton.visibility = View.VISIBLE
            binding.buyButton.visibility = View.GONE
            binding.priceText.visibility = View.GONE
            binding.joinButton.visibility = View.GONE


        } else if ("-15" == model.price) {
            binding.freeButton.visibility = View.GONE
            binding.buyButton.visibility = View.GONE
            binding.priceText.visibility = View.GONE
            binding.joinButton.visibility = View.VISIBLE
            // When accessRequested is "1", the join button is greyed out, disabled and given no
            // new listener. Any other value enables it with an AccessButtonListener.
            if ("1" == model.accessRequested) {
                binding.joinButton.text = AppUtils.getString(R.string.access_requested)
                binding.joinButton.background = requireActivity().resources.getDrawable(R.drawable.button_grey)

                binding.joinButton.isEnabled = false
            } else {
                binding.joinButton.text = AppUtils.getString(R.string.join)
                binding.joinButton.background = requireActivity().resources.getDrawable(R.drawable.new_reg_btn)

                binding.joinButton.isEnabled = true
                binding.joinButton.setOnClickListener(
                    AccessButtonListener(
                        binding, this, model, 27
                    )
                )
            }


        } else {
            binding.freeButton.visibility = View.GONE
            binding.priceText.visibility = View.VISIBLE
            binding.buyButton.visibility = View.VISIBLE
            binding.joinButton.visibility = View.GONE

        }

        // A non-empty description is rendered as HTML into courseDetailDescription. An empty or
        // null description hides the whole section.
        if (AppUtils.isNullOrEmpty(model.courseDescription)) {
            binding.descriptionLayout.visibility = View.GONE
        } else {
            binding.descriptionLayout.visibility = View.VISIBLE
            HtmlTextLoader.render(
                model.courseDescription, binding.courseDetailDescription
            )
        }

        // Set in every branch, even when priceText is hidden. For example, price "EMI - 499" is
        // formatted from "499".
        binding.priceText.text = AppUtils.formatPrice(price)
        binding.buyButton.text = buyLabel
        binding.buyButton.isEnabled = true
        // Both listeners are attached whichever button is visible. A click can only reach the one
        // that is shown.
        binding.buyButton.setOnClickListener(CourseActionListener(model, this, 13))
        binding.freeButton.setOnClickListener(CourseClick(this, model, 0))

        // Fetch the featured discounts for this course
        binding.offersRecycler.visibility = View.GONE
        // The result comes back through showFeaturedDiscounts, which is the only place that makes
        // offersRecycler visible again.
        courseApiHelper.getFeaturedDiscountsByCourseId(this, model.id, false)
    }

    /**
     * Closes the plans sheet, stores the chosen plan as JSON under
     * COURSE_SELECTED_PRICE_PLAN_MODEL, and continues with that plan's id. showPurchaseOptions
     * then also stores the id.
     */
    override fun onPricingPlanSelected(
        courseModel: CourseModel, model: CoursePricingPlansModel
    ) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
        showPurchaseOptions(model.id)
    }

    override fun onUpSellToggled(
        model: CourseUpSellModel, isChecked: Boolean, courseModel: CourseModel
    ) {
        // Keyed by upsell id, so checking the same item again overwrites its price instead of
        // counting it twice. Unchecking removes it.
        if (isChecked) {
            upSellSelectedItems[model.id] = model.discountPrice
        } else {
            upSellSelectedItems.remove(model.id)
        }

        // The total is the course price plus every selected upsell discount price. Price "500"
        // with selections "99" and "150" gives "Total Price : ₹ 749"; an "EMI - " prefix on the
        // price is left out. A non-integer value in either throws NumberFormatException.
        val baseCost = Integer.parseInt(courseModel.price.replace("EMI - ", ""))
        var totalCost = baseCost
        for (value in upSellSelectedItems.values) {
            totalCost += Integer.parseInt(value)
        }

        (upSellBinding.bodyView as TextView).text = "Total Price : ₹ $totalCost"
    }

    /**
     * If the host is not a CourseExploreActivity, course is null or the id is not numeric, the
     * exception lands in the catch. The catch shows a payment-init error toast and logs the
     * message.
     */
    override fun startCoursePayment() {
        try {
            (activity as CourseExploreActivity).initCoursePayment(
                course!!.id.toInt(), PurchaseType.Course.key, course!!.courseName,
                paymentViewModel.getTransactionPrice(
                    course!!.price), materialOrderFlag, bookOrderFlag)
        } catch (e: Exception) {
            Toast.makeText(getContext(),
                requireActivity().resources.getString(R.string.error_payment_init), Toast.LENGTH_SHORT).show()
            AppLogger.log("Error: %s", e.message)

        }
    }

    /**
     * Gson writes a null model as the string "null", so the key is always set before the flow
     * branches on pricing plans.
     */
    override fun onDiscountSelected(model: FeaturedDiscountDataModel?) {
        // Persist the selected discount offer into shared preferences.
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(model)).apply()
        // Now, check if the course has any pricing plans.
        if (AppUtils.isListEmpty(course!!.pricingPlans)) {
            // No pricing plans available; proceed with the default plan id.
            showPurchaseOptions("-1")
        } else {
            // Pricing plans exist; allow the user to select a plan.
            showPricingPlans()
        }
    }

    /**
     * A null or empty list keeps the offers row hidden. Otherwise each call builds a new
     * horizontal adapter over the given list.
     */
    override fun showFeaturedDiscounts(list: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isListEmpty(list)) {
            binding.offersRecycler.visibility = View.VISIBLE
            val discountAdapter = DiscountAdapter(this, list!!)
            binding.offersRecycler.layoutManager = LinearLayoutManager(binding.offersRecycler.context, LinearLayoutManager.HORIZONTAL, false)
            binding.offersRecycler.adapter = discountAdapter
        } else {
            binding.offersRecycler.visibility = View.GONE
        }
    }

    /**
     * Hides the FAQ section for an empty list. Otherwise it hands the items to the adapter created
     * in onViewCreated.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.setItems(faqModels)
        }
    }

    /**
     * Works the same way as showFaqs, for the faculty section and its horizontally scrolling
     * adapter.
     */
    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.setItems(facultyModels)
        }
    }

    /**
     * Rebuilds the player from scratch on each call. Any exception while building it, including
     * one from a malformed URL, hides the video card and is logged instead of propagating.
     */
    fun initializePlayer(videoUrl: String?) {
        try {
            if (AppUtils.isNullOrEmpty(videoUrl)) {
                binding.videoCard.visibility = View.GONE
            } else {
                binding.videoCard.visibility = View.VISIBLE

                AppLogger.log("initializePlayer : $videoUrl")
                // Releases any earlier instance before a new one is assigned, so repeated calls
                // from showCourseDetails and onResume leave only one live player.
                player?.release()

                // Create a bandwidth meter for the player
                val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

                // Created but not passed to the player
                val videoTrackSelectionFactory = DefaultTrackSelector(context)

                val builder = DefaultLoadControl.Builder()
                builder.setAllocator(
                    DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
                )
                // Buffers at least 60 s and at most 120 s of media. The thresholds for starting
                // and resuming playback keep ExoPlayer's defaults.
                builder.setBufferDurationsMs(
                    60000,
                    120000,
                    DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
                )
                // Time thresholds take priority over the byte target, which is left unset on the
                // next line.
                builder.setPrioritizeTimeOverSizeThresholds(true)
                builder.setTargetBufferBytes(C.LENGTH_UNSET)
                val loadControl = builder.build()

                // Create a player instance
                val playerBuilder = ExoPlayer.Builder(context)
                playerBuilder.setBandwidthMeter(bandwidthMeter)
                playerBuilder.setLoadControl(loadControl)
                player = playerBuilder.build()

                // Bind the player to the PlayerView
                binding.playerView.player = player

                val mediaUri = Uri.parse(videoUrl)

                // Create a data source factory to generate media data sources
                val dataSourceFactory = DefaultDataSourceFactory(context, "Course Demo Player")

                // Create a MediaItem from the media URI
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                    MediaItem.fromUri(
                        mediaUri
                    )
                )

                // Set the media source to the player
                player!!.setMediaSource(mediaSource)
                // FIT keeps the video's aspect ratio inside the player view, letterboxing where
                // needed.
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

                // The video does not start by itself. When played, REPEAT_MODE_ALL makes it loop.
                player!!.setPlayWhenReady(false)
                player!!.setRepeatMode(Player.REPEAT_MODE_ALL)
                // Captured before the stored mute setting is applied, so unmuting returns to the
                // freshly built player's volume.
                previousVolume = player!!.getVolume()

                // Reads the saved mute choice, which defaults to false, and applies it to the new
                // player.
                setVideoMuted(
                    preferences.getBoolean(
                        "VIDEO_MUTE", false
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            binding.videoCard.visibility = View.GONE
            AppLogger.log(
                "onCreate: $e"
            )
        }
    }

    /**
     * Stores the plan id first ("-1" when the course has no plans), then chooses one step in this
     * order: upsell sheet, study-material handling, book handling, and otherwise the payment
     * sheet.
     */
    fun showPurchaseOptions(pricingPlanId: String?) {
        PreferencesUtil.putString(
            preferences, "COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId
        )
        if (!AppUtils.isListEmpty(
                this.course!!.upSellModelList
            )
        ) {
            upSellBinding = SheetBinding.inflateUpsellDialog(
                layoutInflater
            )
            // Clears earlier selections so the total starts from the course price again. The
            // adapter also gets a new, empty ArrayMap.
            upSellSelectedItems.clear()
            val adapter = UpSellAdapter(this, course!!, ArrayMap())
            upSellDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.getRootRelativeLayout())
            upSellDialog.setCanceledOnTouchOutside(true)
            (upSellBinding.footerView as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.footerView as RecyclerView).adapter = adapter
            adapter.differ.submitList(
                course!!.upSellModelList
            )
            (upSellBinding.bodyView as TextView).text = "Total Price : ₹ " + course!!.price
            (upSellBinding.contentView as View).setOnClickListener(CourseClick(this, course!!, 1))
            if (!upSellDialog.isShowing()) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(
                course
            )
        ) {
            // Compulsory study material sets materialOrderFlag to 1 and goes straight to the
            // payment sheet, skipping the optional order sheet.
            if (course!!.studyMaterialCompulsory != null && course!!.studyMaterialCompulsory == "1") {
                this.materialOrderFlag = 1
                this.openPaymentSheet()
                return
            }
            val course = this.course
            val orderSheetBinding = OrderSheetBinding.inflate(
                layoutInflater
            )
            val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            PreferencesUtil.setupDialog(orderSheetBinding, dialog, true)
            // The optional order sheet shows the material's title, a struck-through price and a
            // discount price.
            orderSheetBinding.titleText.text = course!!.studyMaterial.title
            orderSheetBinding.priceText.text = course.studyMaterial.price
            orderSheetBinding.priceText.paintFlags = orderSheetBinding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            orderSheetBinding.discountPriceText.text = course.studyMaterial.discountPrice
            Glide.with(this).load(
                    course.studyMaterial.image
                ).placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder, requireActivity().theme
                    )
                ).error(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder, requireActivity().theme
                    )
                ).into(orderSheetBinding.itemImage)
            orderSheetBinding.skipButton.setOnClickListener(DialogClick(dialog, this))
            // The buy button continues through CourseActionListener, and the skip button through
            // DialogClick. Both receive this sheet's dialog.
            orderSheetBinding.buyButton.setOnClickListener(CourseActionListener(dialog, this, 14))
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            if (AppUtils.hasBook(course)) {
                // Stores this course as the selected course in the view model before it decides
                // how the book order is handled.
                this.courseViewModel.setSelectedCourse(this.course)
                // A compulsory book sets bookOrderFlag to 1. It then opens BookOrderDetailActivity
                // with the course under "courseModel" and "frompaid" set to "1", and returns
                // without opening a payment sheet here.
                if (this.course!!.bookCompulsory != null && this.course!!.bookCompulsory == "1") {
                    bookOrderFlag = 1
                    val bundle = Bundle()
                    bundle.putSerializable("courseModel", this.course)
                    bundle.putString("frompaid", "1")
                    val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    return
                }
                val course = this.course!!
                val orderSheetBinding = OrderSheetBinding.inflate(
                    layoutInflater
                )
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                PreferencesUtil.setupDialog(orderSheetBinding, dialog, true)
                orderSheetBinding.titleText.text = course.bookModel.title
                orderSheetBinding.priceText.text = course.bookModel.price
                // The book sheet shows only the plain price. The discount price and its icon are
                // hidden, and the price is not struck through.
                orderSheetBinding.discountPriceText.visibility = View.GONE
                orderSheetBinding.discountIcon.visibility = View.GONE
                Glide.with(this).load(
                        course.bookModel.image
                    ).placeholder(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder, requireActivity().theme
                        )
                    ).error(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder, requireActivity().theme
                        )
                    ).into(orderSheetBinding.itemImage)
                orderSheetBinding.skipButton.setOnClickListener(DialogClick(this, dialog))
                orderSheetBinding.buyButton.setOnClickListener(
                    BookOrderListener(
                        this,
                        dialog,
                        course,
                        23
                    )
                )
                if (!dialog.isShowing) {
                    dialog.show()
                }
            } else {
                // Reached only when the course has no upsells, no study material and no book.
                this.openPaymentSheet()
            }
        }
    }

    /**
     * Does nothing while there is no player, and in that case the mute preference is not saved.
     * Otherwise it swaps the icon, sets the volume to 0 or back to previousVolume, and stores the
     * choice under VIDEO_MUTE.
     */
    fun setVideoMuted(isMuted: Boolean) {
        if (player != null) {
            if (isMuted) {
                Glide.with(videoCourseDetailFragment).load(
                        R.drawable.ic_mute
                    ).into(binding.volumeControl)
                player!!.setVolume(0f)
            } else {
                Glide.with(videoCourseDetailFragment).load(
                        R.drawable.ic_un_mute
                    ).into(binding.volumeControl)
                player!!.setVolume(previousVolume)
            }
            preferences.edit().putBoolean("VIDEO_MUTE", isMuted).apply()
        }
    }

    /**
     * Builds the payment model from the course with the "EMI - " prefix removed from the price.
     * The model includes both order flags and the current upsell selections, passed as is.
     */
    fun openPaymentSheet() {
        val model = DialogPaymentModel(
            this.course!!.id, PurchaseType.Course, this.course!!.courseName,
            this.course!!.courseThumbnail, this.course!!.price.replace("EMI - ", ""), this.course!!.priceWithoutGst, this.course!!.mrp,
            this.course!!.priceKicker, materialOrderFlag, bookOrderFlag, this.course!!.test_series_id,
            upSellSelectedItems, ""
        )
        // A new binding is created for each sheet. showPaymentForm and onDiscountApplied work on
        // whichever sheet was inflated last.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        val launcher = PaymentSheetLauncher(context, playBillingHelper)
        launcher.showPaymentSheet(paymentsBinding, model, customPaymentViewModel, this, this, null)
    }

    override fun showPaymentForm() {
        // The form is ready, so a progress dialog still showing is closed and leaves it usable.
        dismissProgressDialog()
        paymentsBinding.paymentForm.visibility = View.VISIBLE
        paymentsBinding.loadingView.visibility = View.GONE
    }

    /**
     * Builds a new plans sheet on each call and stores it in pricingPlansDialog. A plan click
     * reaches onPricingPlanSelected because this fragment is the adapter's listener.
     */
    fun showPricingPlans() {
        val course = this.course!!
        val adapter = PricingPlansAdapter(course, this)

        pricingPlansDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val plansBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(plansBinding.root)

        plansBinding.plansList.setLayoutManager(LinearLayoutManager(activity))
        plansBinding.plansList.adapter = adapter

        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)

        // Every view of the layout is required; the first missing one is reported by its id name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<View>(rootView, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        // The arguments are positional. Swapping two views of the same type still compiles but
        // binds the wrong ids, so their order must follow CourseDetailBinding's constructor.
        binding = CourseDetailBinding(
            rootView as RelativeLayout,
            findRequired<RelativeLayout>(R.id.bottom_layout),
            findRequired<ImageView>(R.id.course_detail_banner),
            findRequired<Button>(R.id.course_detail_buy),
            findRequired<TextView>(R.id.course_detail_description),
            findRequired<TextView>(R.id.course_detail_price),
            findRequired<CardView>(R.id.course_detail_video),
            findRequired<ImageView>(R.id.course_detail_video_play),
            findRequired<LinearLayout>(R.id.description_layout),
            findRequired<TextView>(R.id.discount_range),
            findRequired<TextView>(R.id.dpps_count),
            findRequired<TextView>(R.id.dppss_count),
            findRequired<TextView>(R.id.end_time),
            findRequired<LinearLayout>(R.id.faculty_layout),
            findRequired<RecyclerView>(R.id.faculty_recycler),
            findRequired<LinearLayout>(R.id.faq_layout),
            findRequired<RecyclerView>(R.id.faq_recycler),
            findRequired<LinearLayout>(R.id.features_layout),
            findRequired<Button>(R.id.free),
            findRequired<Button>(R.id.join_now),
            findRequired<TextView>(R.id.ll_count),
            findRequired<TextView>(R.id.mrp),
            findRequired<RecyclerView>(R.id.offers),
            findRequired<NestedScrollView>(R.id.scroll),
            findRequired<PlayerView>(R.id.simple_exo_player_view),
            findRequired<LinearLayout>(R.id.start_end_layout),
            findRequired<TextView>(R.id.start_time),
            findRequired<TextView>(R.id.tests_count),
            findRequired<ImageView>(R.id.volume_control),
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This assignment must come before the ViewModelProvider calls below, which use it as
        // their owner.
        videoCourseDetailFragment = this
        // The host must be a CheckoutHost, or this cast throws.
        activity = requireActivity() as CheckoutHost
        courseViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            CourseViewModel::class.java
        )
        faqViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            FAQViewModel::class.java
        )
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            FacultyViewModel::class.java
        )
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            PaymentViewModel::class.java
        )

        upSellSelectedItems = ArrayMap()

        // Reads the category argument. A missing argument or one of another type is swallowed by
        // the empty catch.
        try {
            val appCategoryDataModel =
                requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (e: java.lang.Exception) {
        }

        // featuresLayout follows the config flag read at construction. bottomLayout is hidden
        // here.
        binding.featuresLayout.visibility = if(isSectionVisible) View.VISIBLE else View.GONE
        binding.bottomLayout.visibility = View.GONE

        val customActivity = (requireActivity() as CheckoutHost)
        // Created with the host and this fragment. openPaymentSheet later hands it to
        // PaymentSheetLauncher.
        playBillingHelper = PlayBillingHelper(customActivity, this)
        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.layoutManager = LinearLayoutManager(
            binding.facultyRecycler.context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.facultyRecycler.setAdapter(facultyAdapter)
        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager = LinearLayoutManager(
            binding.faqRecycler.context, LinearLayoutManager.VERTICAL, false
        )
        binding.faqRecycler.adapter = faqAdapter

        binding.backButton.setOnClickListener(BackClick(this, 0))
        binding.volumeControl.setOnClickListener(VolumeClick(this, 0))
        // The same ScrollListener type handles both scroll changes and layout changes of the
        // scroll view.
        binding.scrollView.setOnScrollChangeListener(ScrollListener(this, 7))
        binding.scrollView.addOnLayoutChangeListener(ScrollListener(this, 7))
        // The player view's layout must contain exo_pause and exo_play, or these !! lookups throw.
        // Their default controls are replaced by these listeners.
        binding.playerView.findViewById<ImageButton>(R.id.exo_pause)!!
            .setOnClickListener(VolumeClick(this, 1))
        binding.playerView.findViewById<ImageButton>(R.id.exo_play)!!
            .setOnClickListener(BackClick(this, 1))

        // Runs last, after the adapters and listeners exist, because the course it loads is
        // delivered to showCourseDetails, which uses all of them.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * Releases the player together with the view. Setting it to null makes the later null checks
     * skip it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    /**
     * Stops playback when the fragment pauses but keeps the player instance, so onResume can
     * rebuild it.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.stop()
        }
    }

    /**
     * initializePlayer is called again only when both a player and a course exist; it releases the
     * stopped player and builds a new one. If either is missing, the player view is hidden.
     */
    override fun onResume() {
        super.onResume()
        val model = course
        if (player != null && model != null) {
            this.initializePlayer(
                model.courseDemoVideo
            )
        } else {
            binding.playerView.visibility = View.GONE
        }
    }

    /**
     * Also stops playback on onStop, as onPause does.
     */
    override fun onStop() {
        super.onStop()
        if (player != null) {
            player!!.stop()
        }
    }

    override fun showToast(msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Starts MainActivity from the CheckoutHost field.
     */
    override fun close() {
        startActivity(
            Intent(
                activity, MainActivity::class.java
            )
        )
    }

    /**
     * Casts the host to PaymentActionListener and parses the course id with toInt. Either can
     * throw here, because there is no catch around this call.
     */
    override fun startChecksumPayment() {
        paymentViewModel.generateChecksum(
            activity, activity as PaymentActionListener, paymentViewModel.getTransactionPrice(
                course!!.price
            ), course!!.id.toInt(), PurchaseType.Course.key, 0, materialOrderFlag, bookOrderFlag
        )
    }

    /**
     * After the parent's handling, notifies the host. The cast throws if the host is not a
     * CourseExploreActivity.
     */
    override fun showTransactionSuccess() {
        super.showTransactionSuccess()
        (activity as CourseExploreActivity).onTransactionSuccess()
    }

    override fun onPaymentCancelled2() {
        // no op
    }

    /**
     * Only closes the progress dialog. Nothing else on screen changes.
     */
    override fun onPaymentCompleted() {
        dismissProgressDialog()
    }

    override fun onPaymentDismissed() {
        //NO OP
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
