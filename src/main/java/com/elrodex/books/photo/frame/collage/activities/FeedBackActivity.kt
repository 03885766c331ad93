/*
 * Collects user feedback. The screen shows a fixed set of tags in a two-row horizontal grid and
 * lets the user pick a photo through the image picker. On submit, it builds a send intent holding
 * the chosen tags, the typed message, the first picked image and device details. The tag list is
 * shared with SuggestionAdapter, whose callback replaces selectedSuggestion, so submit reads the
 * list the adapter last reported. Both result launchers are registered before the activity starts,
 * as the Activity Result API requires, and analytics events are logged on display and on submit.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.mobileads.firebase.FirebaseEvents
import com.elrodex.books.photo.frame.collage.adapters.SuggestionAdapter
import com.elrodex.books.photo.frame.collage.databinding.ActivityFeedBackBinding
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.SuggestionAction
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePicker
import com.elrodex.books.photo.frame.collage.models.ImageModel
import util.osModel
import util.osVersion
import util.setOnSingleClickListener

class FeedBackActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityFeedBackBinding by lazy {
        ActivityFeedBackBinding.inflate(layoutInflater)
    }
    private lateinit var suggestionsAdapter: SuggestionAdapter
    /**
     * A tag counts as chosen only when its selected field equals 1, which is the value the submit
     * handler checks.
     */
    private var selectedSuggestion: ArrayList<SuggestionAction> = arrayListOf()
    /**
     * Stays null until a pick returns RESULT_OK. reportFeedback only ever attaches the first
     * element.
     */
    private var selectedPhotos: ArrayList<ImageModel>? = null
    private var replaceAndCropperLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * A scratch buffer that is filled on each submit and cleared right after reportFeedback
     * returns, so a second submit does not repeat earlier tags.
     */
    private val feedBackList: ArrayList<String> = ArrayList()


    /**
     * Enabled from the start. Back simply finishes the activity, and the typed text is discarded.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        FirebaseEvents.fbAnalytics?.logEvent(
            "cstm_feedback_dsplay",
            Bundle()
        )
        Log.d(
            "Firebase_Event",
            "logEvent: cstm_feedback_dsplay"
        )


        // Every tag passes the same text to all three constructor arguments. The order here is the
        // order the grid shows.
        val suggestions = arrayListOf(
            SuggestionAction("Ads", "Ads", "Ads"), SuggestionAction("Bugs", "Bugs", "Bugs")
            , SuggestionAction("Others", "Others", "Others")
            , SuggestionAction("Crash", "Crash", "Crash"),

            SuggestionAction(
                "Bad result quality",
                "Bad result quality",
                "Bad result quality"
            )
        )
        selectedSuggestion = suggestions


        replaceAndCropperLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A successful pick with no "SELECTED_FILES" extra leaves an empty list, so nothing is
                    // attached. A cancelled pick keeps the earlier selection.
                    selectedPhotos =
                        result.data?.getParcelableArrayListExtra("SELECTED_FILES")
                            ?: ArrayList()
                }
            }

        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        binding.apply {
            ivBack.setOnSingleClickListener {
                onBackPressedCallback.handleOnBackPressed()
            }

            // Requests a single image, which matches reportFeedback attaching only one stream.
            addImage.setOnSingleClickListener {
                val intent = Intent(this@FeedBackActivity, ImagePicker::class.java)
                intent.putExtra("imageCountKey", 1)
                intent.putExtra("typePicker", "addPicker")
                replaceAndCropperLauncher?.launch(
                    intent
                )

            }

            submit.setOnSingleClickListener {
                FirebaseEvents.fbAnalytics?.logEvent(
                    "cstm_feedback_submit",
                    Bundle()
                )
                Log.d(
                    "Firebase_Event",
                    "logEvent: cstm_feedback_submit"
                )
                // For example, with Ads and Crash selected and the message "slow", the buffer
                // becomes ["#Ads ", "#Crash ", "\nslow"].
                selectedSuggestion.forEach {
                    if (it.selected == 1)
                        feedBackList.add("#${it.actionTitle} ")
                }
                feedBackList.add("\n${eddMessage.text}")
                this@FeedBackActivity.reportFeedback(feedBackList)
                feedBackList.clear()
            }

            suggestionsAdapter = SuggestionAdapter(
                this@FeedBackActivity, selectedSuggestion
            ) {
                selectedSuggestion = it
            }
            suggestionsView.apply {
                adapter = suggestionsAdapter
                // With HORIZONTAL orientation the span count of 2 means two rows that scroll
                // sideways.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            }
        }
    }

    private fun reportFeedback(feedBackList: ArrayList<String>) {
        try {
            val packageInfo = this@FeedBackActivity.packageManager.getPackageInfo(
                this@FeedBackActivity.packageName,
                0
            )
            val versionName = packageInfo.versionName
            val versionCode = packageInfo.versionCode
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/email"
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@feedback.example"))
            i.putExtra(
                Intent.EXTRA_SUBJECT,
                "Feedback ( Version name : $versionName and Version code : $versionCode"
            )
            // Only the first picked image's URI goes into EXTRA_STREAM. An empty or null selection
            // sends no attachment.
            if (selectedPhotos != null && selectedPhotos!!.size > 0) {
                i.putExtra(Intent.EXTRA_STREAM, selectedPhotos!![0].imagePathUri)
            }

            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi = ActivityManager.MemoryInfo()
            am.getMemoryInfo(mi)
            // Divides total bytes by 2^30, so 8,589,934,592 bytes becomes 8.0. String.format uses
            // the default locale, so the decimal separator can be a comma.
            val ramSize = mi.totalMem / 1073741824.0f
            val userRam = String.format("%.2f GB", ramSize)
            var description = ""
            // Prefixes each entry with a space. The example buffer joins to " #Ads  #Crash
            // \nslow", so the message starts on its own line.
            for (st in feedBackList) {
                description = "$description $st"
            }
            // The device model, OS version and RAM are appended after the user's text, each on a
            // new line.
            i.putExtra(Intent.EXTRA_TEXT, "$description \n Model : $osModel \n Version : $osVersion \n Ram : $userRam")
            chooserLauncher.launch(
                Intent.createChooser(
                    i, "Send Feedback:"
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Initialized as a property, so registration happens during construction. The result callback
     * is empty, and nothing happens when the chooser returns.
     */
    private val chooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

        }
}
