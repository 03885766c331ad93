/*
 * Acts as a no-argument callback whose behaviour depends on classId. An id of 0 forwards to the
 * image picker's Next handling, and any other id inflates the collage-cropping layout and builds
 * its view binding. Each branch casts the activity to the type it needs, so the caller must pair
 * the id with a matching activity. The binding branch looks up the layout's required children by
 * id and returns the binding only if all of them are found; otherwise it throws an exception that
 * names the missing id.
 */
package com.elrodex.books.photo.frame.collage.image_picker.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.crop_module.ui.CollageCropping
import com.elrodex.books.photo.frame.collage.crop_module.utills.CropImageView
import com.elrodex.books.photo.frame.collage.databinding.ActivityCollageCroppingBinding
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Holds the activity and a branch selector; the result type is Any because the two branches return
 * different things.
 */
public class ImagePickerAction(private val activity: AppCompatActivity,
                               private val classId: Int) : Function0<Any> {
	public override fun invoke(): Any {
		when (this.classId) {
			// The cast throws ClassCastException unless the activity is an ImagePicker.
			0->{
				(activity as ImagePicker).clickOnNextLevelNavigation()
				// Unit is returned so this branch still satisfies the Any return type.
				return Unit
			}
			else->{
				// Inflates with a null parent and attach set to false, so the new view tree is
				// detached from the activity's window.
				val view = (activity as CollageCropping).layoutInflater.inflate(R.layout.activity_collage_cropping, null,
						false)
				// viewId is updated before each lookup, so after a miss it still holds the id that
				// was not found.
				var viewId = R.id.banner_container
				val bannerContainer=ViewBindings.findChildViewById<ConstraintLayout>(view, viewId)
				 if(bannerContainer!=null){
					viewId = R.id.bottomView
					val bottomView=ViewBindings.findChildViewById<LinearLayout>(view, viewId)
					 if(bottomView!=null){
						viewId = R.id.cropImageView
						val cropImageView=ViewBindings.findChildViewById<CropImageView>(view, viewId)
						 if(cropImageView!=null){
							viewId = R.id.flipHorizontalImage
							val flipHorizontalImage=ViewBindings.findChildViewById<ImageView>(view, viewId)
							 if(flipHorizontalImage!=null){
								viewId = R.id.flipHorizontalL
								val flipHorizontalL=ViewBindings.findChildViewById<LinearLayout>(view, viewId)
								 if(flipHorizontalL!=null){
									viewId = R.id.flipHorizontalTv
									val flipHorizontalTv=ViewBindings.findChildViewById<TextView>(view, viewId)
									 if(flipHorizontalTv!=null){
										viewId = R.id.flipVerticalImage
										val flipVerticalImage=ViewBindings.findChildViewById<ImageView>(view, viewId)
										 if(flipVerticalImage!=null){
											viewId = R.id.flipVerticalL
											val flipVerticalL=ViewBindings.findChildViewById<LinearLayout>(view, viewId)
											 if(flipVerticalL!=null){
												viewId = R.id.flipVerticalTv
												val flipVerticalTv=ViewBindings.findChildViewById<TextView>(view, viewId)
												 if(flipVerticalTv!=null){
													viewId = R.id.nextDone
													val nextDone=ViewBindings.findChildViewById<LottieAnimationView>(view, viewId)
													 if(nextDone!=null){
														viewId = R.id.rvCrop
														val rvCrop=ViewBindings.findChildViewById<RecyclerView>(view, viewId)
														 if(rvCrop!=null){
															viewId = R.id.rvCropCircles
															val rvCropCircles=ViewBindings.findChildViewById<RecyclerView>(view, viewId)
															 if(rvCropCircles!=null){
																viewId = R.id.rvCropView
																val rvCropView=ViewBindings.findChildViewById<ConstraintLayout>(view, viewId)
																 if(rvCropView!=null){
																	viewId = R.id.skip
																	val skip=ViewBindings.findChildViewById<TextView>(view, viewId)
																	 if(skip!=null){
																		viewId = R.id.small_banner_layout
																		val smallBannerLayout=ViewBindings.findChildViewById<View>(view, viewId)
																		 if(smallBannerLayout!=null){
																			// The child is looked up as a plain View and then
																			// cast, which throws if it is not a
																			// ConstraintLayout.
																			val smallBannerLayout1=smallBannerLayout as ConstraintLayout
																			viewId = R.id.top_con
																			val topCon=ViewBindings.findChildViewById<ConstraintLayout>(view, viewId)
																			 if(topCon!=null){
																				// The inflated root must be a ConstraintLayout, or
																				// this cast throws.
																				return ActivityCollageCroppingBinding(view as ConstraintLayout,
																						cropImageView, flipHorizontalImage, flipHorizontalL, flipHorizontalTv, flipVerticalImage,
																						flipVerticalL, flipVerticalTv, nextDone, rvCrop, rvCropCircles, skip)
																			 }
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached on the first failed lookup. For example, a missing cropImageView leaves
				// viewId at R.id.cropImageView, and the message ends with that id's full resource
				// name.
				throw NullPointerException(("Missing required view with ID: ").plus(view.resources.getResourceName(viewId)))
			}
		}
	}
}
