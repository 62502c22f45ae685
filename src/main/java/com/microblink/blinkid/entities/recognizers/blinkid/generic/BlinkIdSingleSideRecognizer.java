package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.ProcessingStatusResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode.BarcodeResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.ImageAnalysisResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.viz.VizResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback;
import com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallbackOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.secured.IllIlIIIll;
import com.microblink.blinkid.secured.lIlIllllII;

import kotlin.collections.ArraysUtilJVM;
import kotlin.internal.ProgressionUtilKt;

/**
 * Blink ID Single Side recognizer extracts data from either front or back side of an ID document.
 */
public final class BlinkIdSingleSideRecognizer extends Recognizer<BlinkIdSingleSideRecognizer.Result> implements ClassifierCallbackOptions, BarcodeScanningStartedCallbackOptions {

    static {
        // Runs once when the class is loaded, so it always runs before any native method declared
        // here is first called.
        lIlIllllII.llIIlIlIIl();
    }

    /**
     * Native-facing wrapper. It is assigned here only when restored from a parcel, and null means
     * none is registered.
     */
    public NativeDewarpedImageCallback dewarpedImageCallback;

    /**
     * Created on the first setClassifierCallback call or when restored from a parcel. It is then
     * reused so native code keeps the same object.
     */
    public NativeClassifierCallback classifierCallback;

    /**
     * Created on the first setBarcodeScanningStartedCallback call or when restored from a parcel,
     * then reused.
     */
    public NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback;

    /**
     * Assigned here only when restored from a parcel, and null means no filter is registered.
     */
    public NativeClassFilter classFilter;

    public BlinkIdSingleSideRecognizer() {
        // the recognizer and its result share a single native context
        this(nativeConstruct());
    }

    private static native long nativeConstruct();

    public BlinkIdSingleSideRecognizer(long nativeContext) {
        // The result wraps a native result context obtained from this recognizer's context, rather
        // than constructing its own.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private static native long nativeGetNativeResultContext(long nativeContext);

    @Override
    public final void destruct(long nativeContext) {
        // Releases the native recognizer context passed in. The result has its own destruct for
        // its context.
        nativeDestruct(nativeContext);
    }

    private static native void nativeDestruct(long nativeContext);

    // used by CREATOR to restore the recognizer from a parcel
    public BlinkIdSingleSideRecognizer(Parcel parcel, long nativeContext, int i_DoNotUseThis) {
        // The parcel goes to the superclass constructor together with a newly built native
        // context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Consumes the result of the given recognizer, which has to be a BlinkIdSingleSideRecognizer.
     *
     * @param sourceRecognizer recognizer whose result is consumed
     */
    @Override
    public void consumeResultFrom(Entity sourceRecognizer) {
        // Consuming from itself is a no-op, which avoids passing the same native context as both
        // target and source.
        if (this == sourceRecognizer) {
            return;
        }
        // Any other entity type is rejected before native code sees a context of the wrong kind.
        if (!(sourceRecognizer instanceof BlinkIdSingleSideRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BlinkIdSingleSideRecognizer");
        }

        // The source's result context is passed, not the source recognizer's own context.
        nativeConsumeResult(nativeContext, sourceRecognizer.getResult().getNativeContext());
    }

    private static native void nativeConsumeResult(long nativeContext, long sourceNativeContext);

    @Override
    public BlinkIdSingleSideRecognizer clone() {
        // nativeCopy yields a separate native context, and the clone wraps it through the same
        // constructor as a native-backed instance.
        return new BlinkIdSingleSideRecognizer(nativeCopy(nativeContext));
    }

    private static native long nativeCopy(long nativeContext);

    private static native void dewarpedImageCallbackNativeSet(long nativeContext, NativeDewarpedImageCallback nativeDewarpedImageCallback);

    /**
     * Sets callback which is called when fast object detection is finished
     * @param objectDetectedCallback callback to call
     */
    @Override
    public void setClassifierCallback(ClassifierCallback objectDetectedCallback) {
        // The native side holds on to the first wrapper it receives. Later calls only replace the
        // callback inside that same wrapper instead of registering a new object. Passing null on
        // the first call still creates and registers a wrapper holding null.
        if (classifierCallback == null) {
            classifierCallback = new NativeClassifierCallback(objectDetectedCallback);
            classifierCallbackNativeSet(nativeContext, classifierCallback);
        } else {
            classifierCallback.callback = objectDetectedCallback;
        }
    }

    private static native void classifierCallbackNativeSet(long nativeContext, NativeClassifierCallback nativeDocumentClassifier);

    /**
     * Sets callback which is called when barcode scanning is started
     * @param barcodeScanningStarted callback to call
     */
    @Override
    public void setBarcodeScanningStartedCallback(BarcodeScanningStartedCallback barcodeScanningStarted) {
        // Same scheme as setClassifierCallback: one wrapper is registered with native code, and
        // later calls only swap the callback it holds.
        if (null == barcodeScanningStartedCallback) {
            barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(barcodeScanningStarted);
            barcodeScanningStartedCallbackNativeSet(nativeContext, barcodeScanningStartedCallback);
        } else {
            barcodeScanningStartedCallback.callback = barcodeScanningStarted;
        }
    }

    private static native void barcodeScanningStartedCallbackNativeSet(long nativeContext, NativeBarcodeScanningStartedCallbackCallback nativeBarcodeScanningStartedCallback);

    private static native void classFilterNativeSet(long nativeContext, NativeClassFilter nativeClassFilter);

    // Result

    public static final class Result extends Recognizer.Result implements ProcessingStatusResult {

        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final void destruct(long nativeContext) {
            // Releases only this result's native context.
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

        @Override
        public Recognizer.Result clone() {
            // The copy gets its own native context from nativeCopy.
            return new Result(nativeCopy(nativeContext));
        }

        private static native long nativeCopy(long nativeContext);

        /**
         * Returns first name
         *
         * @return first name
         */
        public StringResult getFirstName() {
            return firstNameNativeGet(nativeContext);
        }

        private static native StringResult firstNameNativeGet(long nativeContext);

        /**
         * Returns last name
         *
         * @return last name
         */
        public StringResult getLastName() {
            return lastNameNativeGet(nativeContext);
        }

        private static native StringResult lastNameNativeGet(long nativeContext);

        /**
         * Returns full name
         *
         * @return full name
         */
        public StringResult getFullName() {
            return fullNameNativeGet(nativeContext);
        }

        private static native StringResult fullNameNativeGet(long nativeContext);

        /**
         * Returns localized name
         *
         * @return localized name
         */
        public StringResult getLocalizedName() {
            return localizedNameNativeGet(nativeContext);
        }

        private static native StringResult localizedNameNativeGet(long nativeContext);

        /**
         * Returns any additional name information
         *
         * @return any additional name information
         */
        public StringResult getAdditionalNameInformation() {
            return additionalNameInformationNativeGet(nativeContext);
        }

        private static native StringResult additionalNameInformationNativeGet(long nativeContext);

        /**
         * Returns document number
         *
         * @return document number
         */
        public StringResult getDocumentNumber() {
            return documentNumberNativeGet(nativeContext);
        }

        private static native StringResult documentNumberNativeGet(long nativeContext);

        /**
         * Returns additional document number
         *
         * @return additional document number
         */
        public StringResult getDocumentAdditionalNumber() {
            return documentAdditionalNumberNativeGet(nativeContext);
        }

        private static native StringResult documentAdditionalNumberNativeGet(long nativeContext);

        /**
         * Returns additional optional document number
         *
         * @return additional optional document number
         */
        public StringResult getDocumentOptionalAdditionalNumber() {
            return documentOptionalAdditionalNumberNativeGet(nativeContext);
        }

        private static native StringResult documentOptionalAdditionalNumberNativeGet(long nativeContext);

        /**
         * Returns sex
         *
         * @return sex
         */
        public StringResult getSex() {
            return sexNativeGet(nativeContext);
        }

        private static native StringResult sexNativeGet(long nativeContext);

        /**
         * Returns nationality
         *
         * @return nationality
         */
        public StringResult getNationality() {
            return nationalityNativeGet(nativeContext);
        }

        private static native StringResult nationalityNativeGet(long nativeContext);

        /**
         * Returns address
         *
         * @return address
         */
        public StringResult getAddress() {
            return addressNativeGet(nativeContext);
        }

        private static native StringResult addressNativeGet(long nativeContext);

        /**
         * Returns additional address information
         *
         * @return additional address information
         */
        public StringResult getAdditionalAddressInformation() {
            return additionalAddressInformationNativeGet(nativeContext);
        }

        private static native StringResult additionalAddressInformationNativeGet(long nativeContext);

        /**
         * Returns additional optional address information
         *
         * @return additional optional address information
         */
        public StringResult getAdditionalOptionalAddressInformation() {
            return additionalOptionalAddressInformationNativeGet(nativeContext);
        }

        private static native StringResult additionalOptionalAddressInformationNativeGet(long nativeContext);

        /**
         * Returns race
         *
         * @return race
         */
        public StringResult getRace() {
            return raceNativeGet(nativeContext);
        }

        private static native StringResult raceNativeGet(long nativeContext);

        /**
         * Returns religion
         *
         * @return religion
         */
        public StringResult getReligion() {
            return religionNativeGet(nativeContext);
        }

        private static native StringResult religionNativeGet(long nativeContext);

        /**
         * Returns profession
         *
         * @return profession
         */
        public StringResult getProfession() {
            return professionNativeGet(nativeContext);
        }

        private static native StringResult professionNativeGet(long nativeContext);

        /**
         * Returns marital status
         *
         * @return marital status
         */
        public StringResult getMaritalStatus() {
            return maritalStatusNativeGet(nativeContext);
        }

        private static native StringResult maritalStatusNativeGet(long nativeContext);

        /**
         * Returns residential status
         *
         * @return residential status
         */
        public StringResult getResidentialStatus() {
            return residentialStatusNativeGet(nativeContext);
        }

        private static native StringResult residentialStatusNativeGet(long nativeContext);

        /**
         * Returns employer
         *
         * @return employer
         */
        public StringResult getEmployer() {
            return employerNativeGet(nativeContext);
        }

        private static native StringResult employerNativeGet(long nativeContext);

        /**
         * Returns place of birth
         *
         * @return place of birth
         */
        public StringResult getPlaceOfBirth() {
            return placeOfBirthNativeGet(nativeContext);
        }

        private static native StringResult placeOfBirthNativeGet(long nativeContext);

        /**
         * Returns mother's name
         *
         * @return mother's name
         */
        public StringResult getMothersName() {
            return mothersNameNativeGet(nativeContext);
        }

        private static native StringResult mothersNameNativeGet(long nativeContext);

        /**
         * Returns father's name
         *
         * @return father's name
         */
        public StringResult getFathersName() {
            return fathersNameNativeGet(nativeContext);
        }

        private static native StringResult fathersNameNativeGet(long nativeContext);

        /**
         * Returns date of birth
         *
         * @return date of birth
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(nativeContext);
        }

        private static native DateResult dateOfBirthNativeGet(long nativeContext);

        /**
         * Returns age of person
         *
         * @return age of person, or -1 if birth date is not known
         */
        public int getAge() {
            // Returns -1 when there is no date result or the date result holds no date. Callers
            // must treat -1 as unknown, not as an age.
            DateResult dateOfBirthResult = dateOfBirthNativeGet(nativeContext);
            if (dateOfBirthResult != null) {
                IllIlIIIll dateOfBirth = dateOfBirthResult.getDate();
                if (dateOfBirth != null) {
                    return ProgressionUtilKt.yearsPassedFrom(dateOfBirth);
                }
            }
            return -1;
        }

        /**
         * Returns date of issue
         *
         * @return date of issue
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(nativeContext);
        }

        private static native DateResult dateOfIssueNativeGet(long nativeContext);

        /**
         * Returns information on which date document will expire
         *
         * @return date of expiry
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(nativeContext);
        }

        private static native DateResult dateOfExpiryNativeGet(long nativeContext);

        /**
         * Returns whether ID document is permanent, i.e. will not expire
         *
         * @return whether ID document is permanent, i.e. will not expire
         */
        public boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(nativeContext);
        }

        private static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        /**
         * Returns personal ID number
         *
         * @return personal ID number
         */
        public StringResult getPersonalIdNumber() {
            return personalIdNumberNativeGet(nativeContext);
        }

        private static native StringResult personalIdNumberNativeGet(long nativeContext);

        /**
         * Returns a flag which informs if ID document is expired
         *
         * @return true if ID document is expired, false otherwise
         */
        public boolean isExpired() {
            // The permanent flag is checked alongside the date. A document marked permanent
            // reports false even if an expiry date is present.
            DateResult dateOfExpiryResult = dateOfExpiryNativeGet(nativeContext);
            boolean dateOfExpiryPermanent = dateOfExpiryPermanentNativeGet(nativeContext);
            if(!dateOfExpiryPermanent && dateOfExpiryResult != null) {
                IllIlIIIll dateOfExpiry = dateOfExpiryResult.getDate();
                if (dateOfExpiry != null) {
                    return ProgressionUtilKt.isDatePassed(dateOfExpiry);
                }
            }
            // Also reached when there is no date result, or when it holds no date. An unknown
            // expiry is reported as not expired.
            return false;
        }

        /**
         * Returns who has issued the ID document
         *
         * @return who has issued the ID document
         */
        public StringResult getIssuingAuthority() {
            return issuingAuthorityNativeGet(nativeContext);
        }

        private static native StringResult issuingAuthorityNativeGet(long nativeContext);

        /**
         * Returns Blink ID result which holds information about class of document from which recognizer obtained data
         *
         * @return Blink ID result which holds information about class
         */
        public ClassInfo getClassInfo() {
            // A zero pointer means the native result has no class info. This throws instead of
            // returning null, unlike the image getters. The result itself is passed along with the
            // pointer.
            long classInfoNativePtr = classInfoNativeGet(nativeContext);
            if (classInfoNativePtr == 0) {
                throw new RuntimeException("Invalid native context for classInfo");
            }
            return new ClassInfo(classInfoNativePtr, this);
        }

        private static native long classInfoNativeGet(long nativeContext);

        /**
         * Returns Blink ID result which holds additional information about processing
         *
         * @return Blink ID result which holds additional information about processing
         */
        public AdditionalProcessingInfo getAdditionalProcessingInfo() {
            return additionalProcessingInfoNativeGet(nativeContext);
        }

        private static native AdditionalProcessingInfo additionalProcessingInfoNativeGet(long nativeContext);

        /**
         * Returns image analysis result which holds additional information about processed document image
         *
         * @return image analysis result which holds additional information about processed document image
         */
        public ImageAnalysisResult getImageAnalysisResult() {
            return imageAnalysisResultNativeGet(nativeContext);
        }

        private static native ImageAnalysisResult imageAnalysisResultNativeGet(long nativeContext);

        /**
         * Returns processing status which defines whether returned result is partial or full result
         * @return processing status
         */
        @Override
        public ProcessingStatus getProcessingStatus() {
            // The native int is used directly as an index into the enum constants, so the Java
            // declaration order must match the native numbering. For example, 1 maps to the second
            // constant. A value outside the range throws ArrayIndexOutOfBoundsException.
            return ProcessingStatus.values()[processingStatusNativeGet(nativeContext)];
        }

        private static native int processingStatusNativeGet(long nativeContext);

        /**
         * Returns recognition mode that returned result is from
         * @return recognition mode that returned result is from
         */
        public RecognitionMode getRecognitionMode() {
            // The native int indexes the enum constants directly. Declaration order must match the
            // native numbering, and an out-of-range value throws ArrayIndexOutOfBoundsException.
            return RecognitionMode.values()[recognitionModeNativeGet(nativeContext)];
        }

        private static native int recognitionModeNativeGet(long nativeContext);

        /**
         * Returns driver license detailed info object
         * @return driver license detailed info object
         */
        public DriverLicenseDetailedInfo getDriverLicenseDetailedInfo() {
            return driverLicenseDetailedInfoNativeGet(nativeContext);
        }

        private static native DriverLicenseDetailedInfo driverLicenseDetailedInfoNativeGet(long nativeContext);

        /**
         * Returns MRZ result contained inside this result
         *
         * @return MRZ result object that is contained in this result
         */
        public MrzResult getMrzResult() {
            // A zero pointer throws RuntimeException instead of yielding null. The wrapper is
            // built with this result passed along with the pointer.
            long mrzResultNativePtr = mrzResultNativeGet(nativeContext);
            if (mrzResultNativePtr == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            return new MrzResult(mrzResultNativePtr, this);
        }

        private static native long mrzResultNativeGet(long nativeContext);

        /**
         * Returns VIZ result for this document
         *
         * @return VIZ result for this document
         */
        public VizResult getVizResult() {
            // A zero pointer throws RuntimeException. Callers never receive null from this getter.
            long vizResultNativePtr = vizResultNativeGet(nativeContext);
            if (vizResultNativePtr == 0) {
                throw new RuntimeException("Invalid native context for vizResult");
            }
            return new VizResult(vizResultNativePtr, this);
        }

        private static native long vizResultNativeGet(long nativeContext);

        /**
         * Returns barcode result object.
         *
         * @return barcode result object
         */
        public BarcodeResult getBarcodeResult() {
            // A zero pointer throws RuntimeException. Callers never receive null from this getter.
            long barcodeResultNativePtr = barcodeResultNativeGet(nativeContext);
            if (barcodeResultNativePtr == 0) {
                throw new RuntimeException("Invalid native context for barcodeResult");
            }
            return new BarcodeResult(barcodeResultNativePtr, this);
        }

        private static native long barcodeResultNativeGet(long nativeContext);

        /**
         * Returns image of extracted face from document.
         *
         * @return extracted face image, or null if not available
         */
        public Image getFaceImage() {
            // A zero native pointer means no face image was produced, and null is returned instead
            // of an image.
            long imagePtr = faceImageNativeGet(nativeContext);
            return (imagePtr == 0 ? null : ImageBuilder.buildImageFromNativeContext(imagePtr, true, this));
        }

        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Returns image of extracted signature from document.
         *
         * @return extracted signature image, or null if not available
         */
        public Image getSignatureImage() {
            // A zero native pointer means no signature image, and null is returned.
            long imagePtr = signatureImageNativeGet(nativeContext);
            return (imagePtr == 0 ? null : ImageBuilder.buildImageFromNativeContext(imagePtr, true, this));
        }

        private static native long signatureImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * Returns full image of document.
         *
         * @return full image of document which includes background, or null if not available
         */
        public Image getFullDocumentImage() {
            // A zero native pointer means no full document image, and null is returned.
            long imagePtr = fullDocumentImageNativeGet(nativeContext);
            return (imagePtr == 0 ? null : ImageBuilder.buildImageFromNativeContext(imagePtr, true, this));
        }

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns the camera frame that generated this result as an image or null if camera frame
         * was not saved. To save this image, enable saveCameraFrames setting.
         *
         * @return captured frame which generated this result.
         */
        public Image getCameraFrame() {
            // Zero is returned by native code when no frame was kept, for example when camera
            // frame saving is off, and it maps to null.
            long imagePtr = cameraFrameNativeGet(nativeContext);
            return imagePtr == 0 ? null : ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
        }

        private static native long cameraFrameNativeGet(long nativeContext);

        /**
         * Returns camera frame that scanned barcode or null if camera frame was not saved.
         * To save this image, enable saveCameraFrames setting.
         *
         * @return the frame that scanned barcode
         */
        public Image getBarcodeCameraFrame() {
            // Zero maps to null, as in getCameraFrame.
            long imagePtr = barcodeCameraFrameNativeGet(nativeContext);
            return imagePtr == 0 ? null : ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
        }

        private static native long barcodeCameraFrameNativeGet(long nativeContext);

        /**
         * @return toString of Blink ID Single Side recognizer
         */
        @Override
        public String toString() {
            // A fixed label that does not reflect any field values.
            return "Blink Id Single Side Recognizer";
        }

        // Parcelable code

        @Override
        public final byte[] serialize() {
            // The result state is serialized natively, and deserialize on a result reads this form
            // back.
            return nativeSerialize(nativeContext);
        }

        private static native byte[] nativeSerialize(long nativeContext);

        @Override
        public final void deserialize(byte[] allData) {
            // The bytes replace the state held by this result's native context.
            nativeDeserialize(nativeContext, allData);
        }

        private static native void nativeDeserialize(long nativeContext, byte[] allData);

        public static long nativeConstructForParcel() {
            return nativeConstruct();
        }

        private static native long nativeConstruct();

        public static final Parcelable.Creator<BlinkIdSingleSideRecognizer.Result> CREATOR = new Parcelable.Creator<BlinkIdSingleSideRecognizer.Result>() {
            @Override
            public BlinkIdSingleSideRecognizer.Result createFromParcel(Parcel parcel) {
                // A fresh native result context is created first, then filled from the parcel.
                BlinkIdSingleSideRecognizer.Result result = new BlinkIdSingleSideRecognizer.Result(BlinkIdSingleSideRecognizer.Result.nativeConstructForParcel());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public BlinkIdSingleSideRecognizer.Result[] newArray(int size) {
                return new BlinkIdSingleSideRecognizer.Result[size];
            }
        };
    }

    // ***************************** Settings *****************************

    /**
     * Sets whether MRZ results that could not be parsed are allowed.
     *
     * @param allowUnparsedMrzResults
     *            true if you want to allow unparsed MRZ results, false otherwise
     */
    public void setAllowUnparsedMrzResults(boolean allowUnparsedMrzResults) {
        allowUnparsedMrzResultsNativeSet(nativeContext, allowUnparsedMrzResults);
    }

    /**
     * Sets whether MRZ results that did not pass checksum verification are allowed.
     *
     * @param allowUnverifiedMrzResults true to allow MRZ results without valid checksum
     */
    public void setAllowUnverifiedMrzResults(boolean allowUnverifiedMrzResults) {
        allowUnverifiedMrzResultsNativeSet(nativeContext, allowUnverifiedMrzResults);
    }

    /**
     * Sets whether characters inside result should be automatically corrected based on regular expressions
     *
     * @param validateResultCharacters whether characters inside result should be automatically corrected based on regular expressions
     */
    public void setValidateResultCharacters(boolean validateResultCharacters) {
        validateResultCharactersNativeSet(nativeContext, validateResultCharacters);
    }

    /**
     * Sets whether blur filter should be allowed. Blur filter filters out images from which
     * the text cannot clearly be read because of too much motion blur.
     *
     * @param allowBlurFilter whether blur filter should be allowed
     */
    public void setAllowBlurFilter(boolean allowBlurFilter) {
        allowBlurFilterNativeSet(nativeContext, allowBlurFilter);
    }

    /**
     * Sets padding edge value used when detecting the edges of the document.
     *
     * @param paddingEdge padding edge value
     */
    public void setPaddingEdge(float paddingEdge) {
        paddingEdgeNativeSet(nativeContext, paddingEdge);
    }

    /**
     * Choose which anonymization mode to use
     *
     * @param anonymizationMode anonymization mode to use
     */
    public void setAnonymizationMode(AnonymizationMode anonymizationMode) {
        // Only the ordinal crosses into native code, so reordering the enum constants changes
        // which mode is applied. A null mode throws NullPointerException here before anything
        // reaches native code.
        anonymizationModeNativeSet(nativeContext, anonymizationMode.ordinal());
    }

    /**
     * Sets camera frame to be saved to the recognition result {@link Result#getCameraFrame()} object or
     * barcode camera frame in {@link Result#getBarcodeCameraFrame()} object for further use in application
     *
     * @param saveCameraFrames true so that camera frames will be saved
     */
    public void setSaveCameraFrames(boolean saveCameraFrames) {
        saveCameraFramesNativeSet(nativeContext, saveCameraFrames);
    }

    private static native void saveCameraFramesNativeSet(long nativeContext, boolean saveCameraFrames);

    /**
     * Specifies should scanning use cropped image
     *
     * @param scanCroppedImage true if you want to use cropped image
     */
    public void setScanCroppedDocumentImage(boolean scanCroppedImage) {
        scanCroppedDocumentImageNativeSet(nativeContext, scanCroppedImage);
    }

    private static native void scanCroppedDocumentImageNativeSet(long nativeContext, boolean scanCroppedImage);


    /**
     * Enables or disables full document image return. If enabled, an image of document
     * will be available in recognizer result object.
     *
     * @param returnFullDocumentImage
     *            true if you want to enable full document image return, false otherwise
     */
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(nativeContext, returnFullDocumentImage);
    }

    /**
     * Sets document image extension factor values for image extension in their respective directions
     *
     * @param imageExtensionFactors ImageExtensionFactors values for each direction
     */
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors reach native code as the array produced by serializeToArray, not as an
        // object. A null argument throws NullPointerException here.
        fullDocumentImageExtensionFactorsNativeSet(nativeContext, imageExtensionFactors.serializeToArray());
    }

    /**
     * Enables or disables face image return. If enabled, a face image extracted from document
     * will be available in recognizer result object.
     *
     * @param returnFaceImage true if you want to enable face image return, false otherwise
     */
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(nativeContext, returnFaceImage);
    }

    /**
     * Enables or disables signature image return. If enabled, a signature image extracted from document
     * will be available in recognizer result object.
     *
     * @param returnSignatureImage true if you want to enable signature image return, false otherwise
     */
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(nativeContext, returnSignatureImage);
    }

    /**
     * Sets face image DPI value
     *
     * @param faceDpi face image DPI value
     */
    public void setFaceImageDpi(int faceDpi) {
        // check borders
        ArraysUtilJVM.checkDpiRange(faceDpi);

        faceImageDpiNativeSet(nativeContext, faceDpi);
    }

    /**
     * Sets signature image DPI value
     *
     * @param signatureDpi signature image DPI value
     */
    public void setSignatureImageDpi(int signatureDpi) {
        // check borders
        ArraysUtilJVM.checkDpiRange(signatureDpi);

        signatureImageDpiNativeSet(nativeContext, signatureDpi);
    }

    /**
     * Sets full document image DPI value
     *
     * @param fullDocumentImageDpi full document image DPI value
     */
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // check borders
        ArraysUtilJVM.checkDpiRange(fullDocumentImageDpi);

        fullDocumentImageDpiNativeSet(nativeContext, fullDocumentImageDpi);
    }

    // You should use RecognitionModeFilter object and provide it to this setter method to define
    // which type of blink id documents will be used for recognition
    public void setRecognitionModeFilter(RecognitionModeFilter recognitionModeFilter) {
        // The six flags are passed positionally in this order: MRZ ID, MRZ visa, MRZ passport,
        // photo ID, barcode ID, full document recognition. The order must match the native
        // parameter list, and swapping two arguments silently swaps two modes.
        recognitionModeFilterNativeSet(nativeContext, recognitionModeFilter.enableMrzId, recognitionModeFilter.enableMrzVisa, recognitionModeFilter.enableMrzPassport, recognitionModeFilter.enablePhotoId, recognitionModeFilter.enableBarcodeId, recognitionModeFilter.enableFullDocumentRecognition);
    }

    // ***************************************** GETTERS **********************************************
    private static native boolean validateResultCharactersNativeGet(long nativeContext);

    private static native boolean allowUnparsedMrzResultsNativeGet(long nativeContext);

    private static native boolean allowBlurFilterNativeGet(long nativeContext);

    private static native boolean allowUnverifiedMrzResultsNativeGet(long nativeContext);

    private static native float paddingEdgeNativeGet(long nativeContext);

    private static native int anonymizationModeNativeGet(long nativeContext);

    private static native boolean saveCameraFramesNativeGet(long nativeContext);

    private static native boolean scanCroppedDocumentImageNativeGet(long nativeContext);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native boolean[] recognitionModeFilterNativeGet(long nativeContext);

    // ****************************************** SETTERS *********************************************

    private static native void validateResultCharactersNativeSet(long nativeContext, boolean validateResultCharacters);

    private static native void allowUnparsedMrzResultsNativeSet(long nativeContext, boolean allowUnparsedMrzResults);

    private static native void allowBlurFilterNativeSet(long nativeContext, boolean allowBlurFilter);

    private static native void allowUnverifiedMrzResultsNativeSet(long nativeContext, boolean allowUnverifiedMrzResults);

    private static native void paddingEdgeNativeSet(long nativeContext, float paddingEdge);

    private static native void anonymizationModeNativeSet(long nativeContext, int ordinal);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceDpi);

    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureDpi);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native void recognitionModeFilterNativeSet(long nativeContext, boolean mrzId, boolean mrzVisa, boolean mrzPassport, boolean photoId, boolean barcodeId, boolean fullDocumentRecognition);

    // Parcelable code

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each of the four slots is always written, with null when absent, so the parcel layout
        // has a fixed shape that readFromParcel can consume in order. Only the user callback
        // inside each wrapper is parcelled, not the wrapper itself.
        if (dewarpedImageCallback != null) {
            parcel.writeParcelable(dewarpedImageCallback.callback, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        if (classifierCallback != null) {
            parcel.writeParcelable(classifierCallback.callback, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        if (barcodeScanningStartedCallback != null) {
            parcel.writeParcelable(barcodeScanningStartedCallback.callback, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        if (classFilter != null) {
            parcel.writeParcelable(classFilter.classFilter, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        // Written after the callback slots. This order must match readFromParcel.
        super.writeToParcel(parcel, flags);
    }

    @Override
    public final void readFromParcel(Parcel parcel) {
        // Reads the four callback slots in the same order writeToParcel wrote them: dewarped
        // image, classifier, barcode scanning started, class filter. The superclass state comes
        // last. Reordering either side breaks the pairing, because parcels are read positionally.
        DewarpedImageCallback dewarpImageCallback = parcel.readParcelable(DewarpedImageCallback.class.getClassLoader());
        // The field is cleared first, so a wrapper left from earlier state is never kept when the
        // parcel holds null for this slot.
        dewarpedImageCallback = null;
        if (dewarpImageCallback != null) {
            dewarpedImageCallback = new NativeDewarpedImageCallback(dewarpImageCallback);
        }
        // The native side is always updated, with null when no callback was parcelled, so the Java
        // field and the native registration stay in step.
        dewarpedImageCallbackNativeSet(nativeContext, dewarpedImageCallback);

        ClassifierCallback objectDetectedCallback = parcel.readParcelable(ClassifierCallback.class.getClassLoader());
        // Cleared first for the same reason as the dewarped image callback. A parcelled null
        // leaves no classifier wrapper.
        classifierCallback = null;
        if (objectDetectedCallback != null) {
            classifierCallback = new NativeClassifierCallback(objectDetectedCallback);
        }
        // A fresh wrapper is registered here. This is also what lets a later setClassifierCallback
        // just swap the inner callback.
        classifierCallbackNativeSet(nativeContext, classifierCallback);

        BarcodeScanningStartedCallback barcodeScanningStarted = parcel.readParcelable(BarcodeScanningStartedCallback.class.getClassLoader());
        // Cleared first so a parcelled null leaves no barcode scanning started wrapper.
        barcodeScanningStartedCallback = null;
        if (barcodeScanningStarted != null) {
            barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(barcodeScanningStarted);
        }
        barcodeScanningStartedCallbackNativeSet(nativeContext, barcodeScanningStartedCallback);

        ClassFilter filter = parcel.readParcelable(ClassFilter.class.getClassLoader());
        // Cleared first so a parcelled null leaves no class filter wrapper.
        classFilter = null;
        if (filter != null) {
            classFilter = new NativeClassFilter(filter);
        }
        classFilterNativeSet(nativeContext, classFilter);

        // Superclass state is read last, matching writeToParcel, which writes it after the four
        // callback slots.
        super.readFromParcel(parcel);
    }

    public static long nativeConstructForParcel() {
        return nativeConstruct();
    }

    public static final Parcelable.Creator<BlinkIdSingleSideRecognizer> CREATOR = new Parcelable.Creator<BlinkIdSingleSideRecognizer>() {
        @Override
        public BlinkIdSingleSideRecognizer createFromParcel(Parcel parcel) {
            // Every recognizer restored from a parcel gets a newly constructed native context, and
            // the 0 only selects the parcel constructor.
            return new BlinkIdSingleSideRecognizer(parcel, nativeConstructForParcel(), 0);
        }

        @Override
        public BlinkIdSingleSideRecognizer[] newArray(int size) {
            return new BlinkIdSingleSideRecognizer[size];
        }
    };

    @Override
    public final byte[] serialize() {
        // The state is produced by native code as bytes, and deserialize reads that same form
        // back.
        return nativeSerialize(nativeContext);
    }

    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    public final void deserialize(byte[] allData) {
        // The bytes replace the state held by this recognizer's native context.
        nativeDeserialize(nativeContext, allData);
    }

    private static native void nativeDeserialize(long nativeContext, byte[] allData);
}
