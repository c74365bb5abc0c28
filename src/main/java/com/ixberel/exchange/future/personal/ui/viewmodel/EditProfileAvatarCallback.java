/*
 * Kotlin one-argument callback that runs the avatar change flow of the profile editor in two
 * stages, both handled by this class. With kind 0 it takes a Boolean: true posts a bottom-sheet
 * selection event with two localized entries whose handler is a new kind 1 instance, and false
 * shows a notice. With any other kind it takes the chosen index and works through the view model's
 * current dialog: index 0 opens an image picker, index 1 captures a photo. When the view model has
 * no dialog, the second stage does nothing.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;
import android.os.Build;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.core.event.ViewEvent;
import com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog;
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent;
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TakePhotoOptions;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class EditProfileAvatarCallback implements Function1 {
   /**
    * Supplies the strings, context, event manager and current dialog, each fetched at call time
    * rather than stored.
    */
   public final EditProfileViewModel viewModel;

   // 0: handles a boolean result, any other value: handles the index of the chosen item
   public final int kind;

   public EditProfileAvatarCallback(EditProfileViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object obj) {
      switch(this.kind) {
      case 0: {
         // Unboxing throws if the argument is null or not a Boolean.
         if ((Boolean)obj) {
            String[] names = new String[2];
            StringsManager stringsManager = viewModel.getMStringsManager();
            Context context = viewModel.getContext();
            // Both labels are online strings looked up by numeric resource id, each with a last
            // argument of 4. Their order in the list sets the index the kind 1 stage receives: the
            // first label gives 0 and the second gives 1.
            names[0] = StringsManager.getOnlineString(stringsManager, context, 2131954396, 4);
            StringsManager itemStringsManager = viewModel.getMStringsManager();
            names[1] = StringsManager.getOnlineString(itemStringsManager, context, 2131954520, 4);
            Class fromClass = EditProfileViewModel.class;
            ArrayList items = CollectionsKt.arrayListOf(names);
            CommonItemBottomAdapter adapter = new CommonItemBottomAdapter(items, itemStringsManager);
            // The sheet's choice goes to a new kind 1 callback on the same view model, which joins
            // the two stages.
            ViewEvent content = new SelectItemDialogEvent<>(fromClass, adapter, new EditProfileAvatarCallback(viewModel, 1));
            // The target is a string literal of the dialog's qualified name, so it does not follow
            // a rename or move of that class.
            content.target = "com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog";
            viewModel.getEventManager().postEvent(content);
         } else {
            viewModel.showMessage(StringsManager.getOnlineString(viewModel.getMStringsManager(), viewModel.getContext(), 2131952052, 4), NoticeTipType.NOTICE);
         }

         return Unit.INSTANCE;
      }
      default: {
         // 0 picks an image from the gallery, 1 takes a photo
         int intValue = (Integer)obj;
         // Indices other than 0 and 1 match neither branch and fall through to return Unit with no
         // effect.
         if (intValue != 0) {
            if (intValue == 1) {
               EditProfileDialog dialog = viewModel.getDialog();
               if (dialog != null) {
                  TakePhoto takePhoto = dialog.takePhoto;
                  // dialog.takePhoto is re-read from the field before each use, so each call has
                  // its own null check.
                  if (takePhoto != null) {
                     // Compression is first set off with a null config, then set on with a new
                     // config built with enableReserveRaw(false). The pre-S gallery branch repeats
                     // this same setup.
                     takePhoto.onEnableCompress((CompressConfig)null, false);
                  }

                  CompressConfig config = (new CompressConfig.Builder()).enableReserveRaw(false).create();
                  TakePhoto takePhoto2 = dialog.takePhoto;
                  if (takePhoto2 != null) {
                     takePhoto2.onEnableCompress(config, true);
                  }

                  TakePhotoOptions.Builder builder2 = new TakePhotoOptions.Builder();
                  builder2.setCorrectImage(true);
                  TakePhoto takePhoto3 = dialog.takePhoto;
                  if (takePhoto3 != null) {
                     takePhoto3.setTakePhotoOptions(builder2.create());
                  }

                  // A failed capture is logged under the tag takePhoto and reported as an ERROR
                  // message using the dialog's own view model, strings and context.
                  try {
                     dialog.capturePhoto();
                  } catch (Exception e) {
                     LogUtil.logError("takePhoto", e);
                     dialog.getViewModel().showMessage(StringsManager.getOnlineString(dialog.getStringsManager(), dialog.getContext(), 2131954413, 4), NoticeTipType.ERROR);
                  }
               }
            }
         } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EditProfileDialog dialog = viewModel.getDialog();
            if (dialog != null) {
               PickVisualMediaRequest content = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
               // The picked image goes to the launcher's registered callback, and this method
               // returns before any choice is made.
               dialog.getPickImageLauncher().launch(content);
            }
         } else {
            EditProfileDialog dialog = viewModel.getDialog();
            if (dialog != null) {
               TakePhoto takePhoto = dialog.takePhoto;
               if (takePhoto != null) {
                  takePhoto.onEnableCompress((CompressConfig)null, false);
               }

               CompressConfig config = (new CompressConfig.Builder()).enableReserveRaw(false).create();
               TakePhoto takePhoto2 = dialog.takePhoto;
               if (takePhoto2 != null) {
                  takePhoto2.onEnableCompress(config, true);
               }

               TakePhotoOptions.Builder builder3 = new TakePhotoOptions.Builder();
               builder3.setCorrectImage(true);
               TakePhoto takePhoto3 = dialog.takePhoto;
               if (takePhoto3 != null) {
                  takePhoto3.setTakePhotoOptions(builder3.create());
               }

               TakePhoto takePhoto4 = dialog.takePhoto;
               if (takePhoto4 != null) {
                  // The gallery opens only after compression and options are set on the same
                  // instance.
                  takePhoto4.onPickFromGallery();
               }
            }
         }

         return Unit.INSTANCE;
      }
      }
   }
}
