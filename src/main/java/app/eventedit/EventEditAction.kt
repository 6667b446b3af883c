/*
 * Defines the fixed set of edit and command messages for editing an event, as a sealed hierarchy
 * in which each variant carries at most one payload. Every payload-carrying variant hand-writes
 * equals, hashCode and toString, so two instances with equal payloads compare equal and hash
 * alike, much as a data class would. Submit and Discard carry no data and are singletons, so they
 * compare by identity. Because the hierarchy is sealed, a when over EventEditAction can be
 * exhaustive, and adding a variant means updating every such exhaustive when.
 */
package app.eventedit

import android.net.Uri
import app.zenlelor.result.Alert
import app.garlavan.EventDetail.Celebrity
import app.garlavan.ZenleLorLocation
import java.util.Date

/**
 * Sealed, so all direct subclasses live in this file and the compiler knows the complete list when
 * checking a when for exhaustiveness.
 */
sealed class EventEditAction {

    /**
     * Two GetThemeDetail actions are equal exactly when their themeId values match, and hashCode
     * is the id itself, so GetThemeDetail(7) equals GetThemeDetail(7) and both hash to 7.
     */
    class GetThemeDetail(val themeId: Int) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is GetThemeDetail) return false

            return themeId == other.themeId
        }

        override fun hashCode(): Int {
            return themeId
        }

        /**
         * The log text uses the key themeID rather than the property name themeId, so a text
         * search of logs must use that spelling.
         */
        override fun toString(): String {
            return "GetThemeDetail(themeID=$themeId)"
        }
    }

    /**
     * Equality and hash depend only on entryId, and hashCode returns the raw id, so an id of 42
     * hashes to 42.
     */
    class GetUserUploadedZenleLorEntry(val entryId: Int) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is GetUserUploadedZenleLorEntry) return false

            return entryId == other.entryId
        }

        override fun hashCode(): Int {
            return entryId
        }

        override fun toString(): String {
            return "GetUserUploadedZenleLorEntry(id=$entryId)"
        }
    }

    /**
     * Equality depends on the flag alone, and hashCode maps true to 1 and false to 0, so this
     * variant has only two distinct hash values.
     */
    class UpdatePlaceSelectMode(val isPlaceSelectMode: Boolean) : EventEditAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdatePlaceSelectMode) return false

            return isPlaceSelectMode == other.isPlaceSelectMode
        }

        override fun hashCode(): Int {
            return if (isPlaceSelectMode) 1 else 0
        }

        override fun toString(): String {
            return "UpdatePlaceSelectMode(isPlaceSelectMode=$isPlaceSelectMode)"
        }
    }

    /**
     * String comparison with != in Kotlin calls equals, so two titles with the same characters are
     * equal, and String.hashCode keeps the hash consistent with that, e.g. UpdateTitle("Live")
     * equals another UpdateTitle("Live").
     */
    class UpdateTitle(val text: String) : EventEditAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdateTitle) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "UpdateTitle(text=$text)"
        }
    }

    /**
     * The URL is held as unparsed text with no format check here, so any string, including an
     * empty one, makes a valid action.
     */
    class UpdateTwitterUrl(val text: String) : EventEditAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdateTwitterUrl) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            // The printed label is UpdateTwitterURL, which differs in case from the class name
            // UpdateTwitterUrl.
            return "UpdateTwitterURL(text=$text)"
        }
    }

    /**
     * The reward arrives as raw text and is not parsed into a number here, so "100" and "0100" are
     * different actions.
     */
    class UpdateBaseReward(val text: String) : EventEditAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdateBaseReward) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "UpdateBaseReward(text=$text)"
        }
    }

    /**
     * Same text-based equality as UpdateBaseReward, with the special reward also kept as an
     * unparsed string.
     */
    class UpdateSpecialReward(val text: String) : EventEditAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdateSpecialReward) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "UpdateSpecialReward(text=$text)"
        }
    }

    /**
     * The opening time is free text, unlike UpdateStartAt and the other date variants, which carry
     * a Date.
     */
    class UpdateEventOpenTime(val text: String) : EventEditAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdateEventOpenTime) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "UpdateEventOpenTime(text=$text)"
        }
    }

    /**
     * Equality and hash follow the text exactly, so any difference in whitespace makes two actions
     * unequal.
     */
    class UpdateAdditionalInfo(val text: String) : EventEditAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdateAdditionalInfo) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "UpdateAdditionalInfo(text=$text)"
        }
    }

    /**
     * Equality is whatever Celebrity.equals defines, and the hash comes from Celebrity.hashCode,
     * so this variant is only as value-like as Celebrity is.
     */
    class SelectMember(val celebrity: Celebrity) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is SelectMember) return false

            if (celebrity != other.celebrity) return false

            return true
        }

        override fun hashCode(): Int {
            return celebrity.hashCode()
        }

        override fun toString(): String {
            return "SelectMember(celebrity=$celebrity)"
        }
    }

    /**
     * Equality and hash come from ZenleLorLocation's own equals and hashCode.
     */
    class SelectLocation(val location: ZenleLorLocation) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is SelectLocation) return false

            if (location != other.location) return false

            return true
        }

        override fun hashCode(): Int {
            return location.hashCode()
        }

        override fun toString(): String {
            return "SelectLocation(location=$location)"
        }
    }

    /**
     * Submit is a singleton object with no custom toString, so it compares by identity and logs in
     * the default Object format.
     */
    object Submit : EventEditAction()

    /**
     * Discard is also a payload-free singleton, so every reference to it is the same instance.
     */
    object Discard : EventEditAction()

    /**
     * Equality and hash come from Uri.equals and Uri.hashCode on the chosen image.
     */
    class SelectImage(val image: Uri) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is SelectImage) return false

            if (image != other.image) return false

            return true
        }

        override fun hashCode(): Int {
            return image.hashCode()
        }

        override fun toString(): String {
            return "SelectImage(image=$image)"
        }
    }

    /**
     * The image is named by a String path here, while SelectImage carries a Uri, so the two
     * payloads are not directly comparable without converting one to the other's form.
     */
    class CancelImage(val path: String) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CancelImage) return false

            if (path != other.path) return false

            return true
        }

        override fun hashCode(): Int {
            return path.hashCode()
        }

        override fun toString(): String {
            return "CancelImage(path=$path)"
        }
    }

    /**
     * java.util.Date.equals compares millisecond timestamps, so two distinct Date objects for the
     * same instant make equal actions with equal hashes.
     */
    class UpdateStartAt(val startAt: Date) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdateStartAt) return false

            if (startAt != other.startAt) return false

            return true
        }

        override fun hashCode(): Int {
            return startAt.hashCode()
        }

        override fun toString(): String {
            return "UpdateStartAt(date=$startAt)"
        }
    }

    /**
     * Uses the same millisecond-based Date equality as UpdateStartAt, applied to the end time.
     */
    class UpdateEndAt(val endAt: Date) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdateEndAt) return false

            if (endAt != other.endAt) return false

            return true
        }

        override fun hashCode(): Int {
            return endAt.hashCode()
        }

        override fun toString(): String {
            return "UpdateEndAt(date=$endAt)"
        }
    }

    /**
     * Compares the prepay start by its Date timestamp, following the same rule as the other date
     * variants.
     */
    class UpdatePrepayStartAt(val prepayStartAt: Date) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdatePrepayStartAt) return false

            if (prepayStartAt != other.prepayStartAt) return false

            return true
        }

        override fun hashCode(): Int {
            return prepayStartAt.hashCode()
        }

        override fun toString(): String {
            return "UpdatePrepayStartAt(date=$prepayStartAt)"
        }
    }

    /**
     * Compares the prepay end by its Date timestamp, following the same rule as the other date
     * variants.
     */
    class UpdatePrepayEndAt(val prepayEndAt: Date) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdatePrepayEndAt) return false

            if (prepayEndAt != other.prepayEndAt) return false

            return true
        }

        override fun hashCode(): Int {
            return prepayEndAt.hashCode()
        }

        override fun toString(): String {
            return "UpdatePrepayEndAt(date=$prepayEndAt)"
        }
    }

    /**
     * Wraps an Alert, with equality delegated to Alert.equals.
     */
    class ShowError(val uiComponent: Alert) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ShowError) return false

            if (uiComponent != other.uiComponent) return false

            return true
        }

        override fun hashCode(): Int {
            return uiComponent.hashCode()
        }

        /**
         * The printed label is Error rather than ShowError, so log searches should look for
         * Error(.
         */
        override fun toString(): String {
            return "Error(uiComponent=$uiComponent)"
        }
    }

    /**
     * Equality depends on the flag alone, and hashCode maps true to 1 and false to 0.
     */
    class UpdateHasEventPlaceSet(val hasPlaceBeenSet: Boolean) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdateHasEventPlaceSet) return false

            if (hasPlaceBeenSet != other.hasPlaceBeenSet) return false

            return true
        }

        override fun hashCode(): Int {
            return if (hasPlaceBeenSet) 1 else 0
        }

        override fun toString(): String {
            return "UpdateHasEventPlaceSet(hasPlaceBeenSet=$hasPlaceBeenSet)"
        }
    }

    /**
     * Follows the same Boolean pattern as UpdateHasEventPlaceSet, with the hash limited to 1 for
     * true and 0 for false.
     */
    class UpdateIsDoneWhenEmpty(val isDoneWhenEmpty: Boolean) : EventEditAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UpdateIsDoneWhenEmpty) return false

            if (isDoneWhenEmpty != other.isDoneWhenEmpty) return false

            return true
        }

        override fun hashCode(): Int {
            return if (isDoneWhenEmpty) 1 else 0
        }

        override fun toString(): String {
            return "UpdateIsDoneWhenEmpty(isDoneWhenEmpty=$isDoneWhenEmpty)"
        }
    }
}
