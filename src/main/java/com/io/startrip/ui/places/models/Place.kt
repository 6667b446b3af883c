/*
 * Defines a travel place record whose text fields come in Korean, English and Chinese variants,
 * along with two lighter shapes of the same place and several small value types for images,
 * videos, captions, menus and tags. Place and the five small types implement Parcelable by hand.
 * writeToParcel writes each field in a fixed sequence, a nested Creator reads them back in that
 * same sequence into the constructor, and a companion CREATOR exposes that Creator to Android.
 * Item and Preview carry no parceling code and keep data-class equality, while Place compares only
 * by id.
 */
package com.io.startrip.ui.places.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class Place(
        var id: UUID,
        var titleKo: String = "",
        var titleEn: String = "",
        var titleZh: String = "",
        var subtitleKo: String = "",
        var subtitleEn: String = "",
        var subtitleZh: String = "",
        var descriptionsKo: List<String> = emptyList(),
        var descriptionsEn: List<String> = emptyList(),
        var descriptionsZh: List<String> = emptyList(),
        var imageURLs: List<String> = emptyList(),
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var addressKo: String = "",
        var addressEn: String = "",
        var addressZh: String = "",
        var phoneNumber: String = "",
        var timeOpenedKo: String = "",
        var timeOpenedEn: String = "",
        var timeOpenedZh: String = "",
        var isParkingAvailable: Boolean = false,
        var menusKo: List<String> = emptyList(),
        var menusEn: List<String> = emptyList(),
        var menusZh: List<String> = emptyList(),
        var menuPrices: List<String> = emptyList(),
        var menuImageURLs: List<String> = emptyList(),
        var placeType: String = "",
        var score: Double = 0.0,
        var votedNumber: Int = 0,
        var districtID: Int?,
        var pinNumber: Int = 0,
        var reviewNumber: Int = 0,
        var createdAt: Date?,
        var updatedAt: Date?,
        var naverblogURL: String = "",
        var instagramURL: String = ""
) : Parcelable {

        /**
         * Equality looks only at id, replacing the data-class version that would compare all
         * properties. Two instances with the same id but different titles or scores count as
         * equal, for example when a list is searched with contains or indexOf.
         */
        override fun equals(other: Any?): Boolean {
                return if (other is Place) {
                        other.id == id
                } else false
        }
        /**
         * Kept in step with equals, so HashSet or HashMap entries collapse per id. Because id is a
         * var, reassigning it while the object sits in such a collection leaves it filed under the
         * old hash.
         */
        override fun hashCode(): Int { return id.hashCode() }
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int { return 0 }
        /**
         * Writes fields in exactly the order PlaceCreator.createFromParcel reads them. Adding,
         * removing or reordering a field here needs the matching change there, or every later read
         * takes the wrong values. The Boolean parking flag goes out as an int 1 or 0 and is read
         * back as nonzero-means-true.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.let {
                        /*--- 장소 기본 정보 ---*/
                        it.writeSerializable(id)
                        /*--- 제목 ---*/
                        it.writeString(titleKo)
                        it.writeString(titleEn)
                        it.writeString(titleZh)
                        /*--- 부제목 ---*/
                        it.writeString(subtitleKo)
                        it.writeString(subtitleEn)
                        it.writeString(subtitleZh)
                        /*--- 장소 설명 ---*/
                        it.writeStringList(descriptionsKo)
                        it.writeStringList(descriptionsEn)
                        it.writeStringList(descriptionsZh)
                        /*--- 장소 이미지 주소 ---*/
                        it.writeStringList(imageURLs)
                        /*--- 위치 좌표 ---*/
                        it.writeDouble(latitude)
                        it.writeDouble(longitude)
                        /*--- 장소 주소 ---*/
                        it.writeString(addressKo)
                        it.writeString(addressEn)
                        it.writeString(addressZh)
                        /*--- 전화번호 ---*/
                        it.writeString(phoneNumber)
                        /*--- 운영시간 ---*/
                        it.writeString(timeOpenedKo)
                        it.writeString(timeOpenedEn)
                        it.writeString(timeOpenedZh)
                        /* --- 주차장 --- */
                        it.writeInt(if(isParkingAvailable) 1 else 0)
                        /* --- 메뉴 --- */
                        it.writeStringList(menusKo)
                        it.writeStringList(menusEn)
                        it.writeStringList(menusZh)
                        it.writeStringList(menuPrices)
                        it.writeStringList(menuImageURLs)
                        /* --- 장소 타입 --- */
                        it.writeString(placeType)
                        /* --- 장소 평점 --- */
                        it.writeDouble(score)
                        // votedNumber follows score directly, and the creator reads a double then
                        // an int at the same point.
                        it.writeInt(votedNumber)
                        /*--- null 여부 플래그 뒤에 값 기록 ---*/
                        val district = districtID
                        // Nullable districtID is written as a presence flag, followed by the value
                        // only when present: 7 becomes the ints 1, 7, while null becomes a lone 0.
                        // The creator reads the flag first and reads a second int only when it is
                        // nonzero, which keeps pinNumber and everything after it aligned.
                        if (district == null) {
                                it.writeInt(0)
                        } else {
                                it.writeInt(1)
                                it.writeInt(district)
                        }
                        // pinNumber comes right after the district block, so its position shifts
                        // by one int depending on whether the district value was written.
                        it.writeInt(pinNumber)
                        /*--- 장소 후기 수 ---*/
                        it.writeInt(reviewNumber)
                        /*--- 생성 일자 ---*/
                        it.writeSerializable(createdAt)
                        /*--- 업데이트 일자 ---*/
                        it.writeSerializable(updatedAt)
                        // Both dates before this point go through writeSerializable, so a null
                        // createdAt or updatedAt round-trips as null and the creator's cast to
                        // Date? accepts it. These two link strings close the record and are the
                        // last two reads.
                        it.writeString(naverblogURL)
                        it.writeString(instagramURL)
                }
        }

        /**
         * A lighter shape of a place without descriptions, coordinates, phone, hours, menus or
         * rating, but with categories and tags as lists of ints. It is not Parcelable and keeps
         * the generated data-class equals, so two Items are equal only when every property
         * matches.
         */
        @Keep
        data class Item(
                var id: UUID,
                var titleKo: String,
                var titleEn: String,
                var titleZh: String,
                var subtitleKo: String,
                var subtitleEn: String,
                var subtitleZh: String,
                var imageURLs: List<String> = emptyList(),
                var addressKo: String,
                var addressEn: String,
                var addressZh: String,
                var placeType: String,
                var districtID: Int?,
                var pinNumber: Int = 0,
                var createdAt: Date?,
                var updatedAt: Date?,
                var categories: List<Int> = emptyList(),
                var tags: List<Int> = emptyList()
        )

        /**
         * A smaller summary holding one imageURL string instead of a list, and no placeType,
         * district or categories. Like Item, it has no parceling code.
         */
        @Keep
        data class Preview(
                var id: UUID,
                var titleKo: String,
                var titleEn: String,
                var titleZh: String,
                var subtitleKo: String,
                var subtitleEn: String,
                var subtitleZh: String,
                var imageURL: String,
                var addressKo: String,
                var addressEn: String,
                var addressZh: String,
                var pinNumber: Int = 0,
                var createdAt: Date?,
                var updatedAt: Date?
        )

        /*--- 이미지 데이터 저장을 위한 'data class' ---*/
        @Keep
        data class Image(
                var path: String = "",
                var source: String = "",
                var platform: String = "admin"
        ): Parcelable {
                override fun describeContents(): Int { return 0 }
                // Writes path, source and platform in the order ImageCreator reads them back.
                // platform defaults to admin when the constructor omits it.
                override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.let {
                                it.writeString(path)
                                it.writeString(source)
                                it.writeString(platform)
                        }
                }

                // Reads three strings positionally into path, source and platform. The !!
                // assertions hold for parcels written by writeToParcel above, because all three
                // properties are non-null Strings.
                class ImageCreator: Parcelable.Creator<Image>
                {
                        override fun createFromParcel(parcel: Parcel): Image {
                                return Image(
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!
                                )
                        }
                        /**
                         * Returns a null-filled array of the requested size, which Parcel fills
                         * when unmarshalling arrays of Image.
                         */
                        override fun newArray(size: Int): Array<Image?> {
                                return arrayOfNulls(size)
                        }
                }

                // @JvmField makes CREATOR a plain static field on Image, the form Android looks up
                // by name when it recreates the object from a parcel. The other nested Parcelable
                // types and Place repeat the same pattern.
                companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
                }
        }

        /*--- 비디오 데이터 저장을 위한 'data class' ---*/
        @Keep
        data class Video(var path: String, var title: String): Parcelable {

                override fun describeContents(): Int { return 0 }
                /**
                 * Two strings, path then title, matching the two reads in VideoCreator.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.let {
                                it.writeString(path)
                                it.writeString(title)
                        }
                }

                class VideoCreator: Parcelable.Creator<Video>
                {
                        /**
                         * Reads path then title. Swapping the order here or in writeToParcel would
                         * silently exchange the two values, since both are strings.
                         */
                        override fun createFromParcel(parcel: Parcel): Video {
                                return Video(
                                        parcel.readString()!!,
                                        parcel.readString()!!
                                )
                        }
                        override fun newArray(size: Int): Array<Video?> {
                                return arrayOfNulls(size)
                        }
                }

                companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Video> = VideoCreator()
                }
        }

        /*--- 이미지 및 캡션을 저장하기 위한 'data class' ---*/
        @Keep
        data class Capture(var path: String, var title: String, var source: String): Parcelable {
                override fun describeContents(): Int { return 0 }
                /**
                 * Writes path, title and source, and CaptureCreator passes the three reads
                 * positionally to the constructor in that order.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.let {
                                it.writeString(path)
                                it.writeString(title)
                                it.writeString(source)
                        }
                }

                class CaptureCreator: Parcelable.Creator<Capture>
                {
                        override fun createFromParcel(parcel: Parcel): Capture {
                                return Capture(
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!
                                )
                        }
                        override fun newArray(size: Int): Array<Capture?> {
                                return arrayOfNulls(size)
                        }
                }

                companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Capture> = CaptureCreator()
                }
        }

        /*--- 메뉴 정보 저장을 위한 'data class' ---*/
        @Keep
        data class Menu(var name: String, var price: String): Parcelable {
                override fun describeContents(): Int { return 0 }
                /**
                 * name then price, both kept as strings, so the price text is carried unchanged
                 * with no numeric parsing.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.let {
                                it.writeString(name)
                                it.writeString(price)
                        }
                }

                class MenuCreator: Parcelable.Creator<Menu>
                {
                        /**
                         * Reads name then price in the order writeToParcel wrote them.
                         */
                        override fun createFromParcel(parcel: Parcel): Menu {
                                return Menu(
                                        parcel.readString()!!,
                                        parcel.readString()!!
                                )
                        }

                        override fun newArray(size: Int): Array<Menu?> {
                                return arrayOfNulls(size)
                        }
                }

                companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Menu> = MenuCreator()
                }
        }

        /*--- 태그 관련 data class ---*/
        @Keep
        data class Tag(
                var id: Int,
                var name: String,
                var nameKo: String
        ): Parcelable {
                override fun describeContents(): Int { return 0 }
                /**
                 * The int id goes first, before the two strings, and TagCreator calls readInt
                 * before reading the strings. The types must line up because a Parcel does not
                 * label its entries.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.let {
                                it.writeInt(id)
                                it.writeString(name)
                                it.writeString(nameKo)
                        }
                }

                class TagCreator: Parcelable.Creator<Tag>
                {
                        override fun createFromParcel(parcel: Parcel): Tag {
                                return Tag(
                                        parcel.readInt(),
                                        parcel.readString()!!,
                                        parcel.readString()!!
                                )
                        }
                        override fun newArray(size: Int): Array<Tag?> {
                                return arrayOfNulls(size)
                        }
                }

                companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Tag> = TagCreator()
                }
        }

        /**
         * Rebuilds a Place by passing reads to the constructor positionally. Argument order must
         * therefore track both the constructor's parameter order and the write order in
         * writeToParcel.
         */
        class PlaceCreator: Parcelable.Creator<Place>
        {
                /**
                 * Each createStringArrayList yields an ArrayList, accepted where the constructor
                 * wants a List. The district argument reads a flag int, then a value int only when
                 * the flag is nonzero: reading 1, 7 gives 7, while reading 0 gives null and leaves
                 * the next int for pinNumber. The cast to UUID matches the Serializable id written
                 * first.
                 */
                override fun createFromParcel(parcel: Parcel): Place {
                        return Place(
                                /*--- 장소 기본 정보 ---*/
                                parcel.readSerializable() as UUID,
                                /*--- 제목 ---*/
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                /*--- 부제목 ---*/
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                /*--- 장소 설명 ---*/
                                parcel.createStringArrayList()!!,
                                parcel.createStringArrayList()!!,
                                parcel.createStringArrayList()!!,
                                /*--- 장소 이미지 ---*/
                                parcel.createStringArrayList()!!,
                                /*--- 위치 좌표 ---*/
                                parcel.readDouble(),
                                parcel.readDouble(),
                                /*--- 장소 주소 ---*/
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                /*--- 전화번호 ---*/
                                parcel.readString()!!,
                                /*--- 운영시간 ---*/
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                /* --- 주차장 --- */
                                parcel.readInt() != 0,
                                /* --- 메뉴 --- */
                                parcel.createStringArrayList()!!,
                                parcel.createStringArrayList()!!,
                                parcel.createStringArrayList()!!,
                                parcel.createStringArrayList()!!,
                                parcel.createStringArrayList()!!,
                                /* --- 장소 타입 --- */
                                parcel.readString()!!,
                                /* --- 장소 평점 --- */
                                parcel.readDouble(),
                                parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readInt(),
                                /*--- 장소 후기 수 ---*/
                                parcel.readInt(),
                                /*--- 생성 일자 ---*/
                                parcel.readSerializable() as Date?,
                                /*--- 업데이트 일자 ---*/
                                parcel.readSerializable() as Date?,
                                parcel.readString()!!,
                                parcel.readString()!!
                        )
                }
                /**
                 * Returns a null-filled array sized for Parcel's array unmarshalling.
                 */
                override fun newArray(size: Int): Array<Place?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * Static CREATOR field that Android looks up to turn a parcel back into a Place through
         * PlaceCreator.
         */
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Place> = PlaceCreator()
        }
}
