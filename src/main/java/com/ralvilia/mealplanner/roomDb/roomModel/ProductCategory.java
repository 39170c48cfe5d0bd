/*
 * Room entity for a product category that can also be passed in a Parcel. Its id is stored in the
 * productCategoryId column and alone defines equality and the hash code, so two objects with the
 * same id match in sets and list lookups whatever their other fields hold. The in-cart flag is not
 * a column; it lives only in memory and in parcels. getIconDrable turns the stored icon number
 * into a drawable resource for display.
 */
package com.ralvilia.mealplanner.roomDb.roomModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.ralvilia.mealplanner.R;

@Entity(tableName = "productCategory")
public class ProductCategory implements Parcelable {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "productCategoryId")
    String id ="";
    String categoryName = "";
    /**
     * Default icon number; it matches no case in getIconDrable, so a new category shows cat_inne
     * until its icon is changed.
     */
    int iconId = 5000;
    private int isEnable = 1;// 1 for enable 0 for disable
    @Ignore
    private boolean isInCart = false;


    public ProductCategory() {
    }
    /**
     * Builds a category with only its id set, which is enough for equals and hashCode lookups.
     */
    public ProductCategory(String id) {
        this.id = id;
    }
    @Ignore
    public ProductCategory(@NonNull String id, String categoryName, int iconId) {
        this.id = id;
        this.categoryName = categoryName;
        this.iconId = iconId;
    }
    @Ignore
    public ProductCategory(@NonNull String id, String categoryName, boolean isInCart, int iconId) {
        this.id = id;
        this.categoryName = categoryName;
        this.isInCart = isInCart;
        this.iconId = iconId;
    }

    @Ignore
    protected ProductCategory(Parcel in) {
        id = in.readString();
        categoryName = in.readString();
        isInCart = in.readByte() != 0;
        iconId = in.readInt();
        isEnable = in.readInt();
    }
    @Ignore
    public static final Creator<ProductCategory> CREATOR = new Creator<ProductCategory>() {
        @Override
        public ProductCategory createFromParcel(Parcel in) {
            return new ProductCategory(in);
        }

        @Override
        public ProductCategory[] newArray(int size) {
            return new ProductCategory[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public boolean isInCart() {
        return isInCart;
    }

    public void setInCart(boolean inCart) {
        isInCart = inCart;
    }
    /**
     * Maps each listed icon number to its drawable by exact match; any other number, including the
     * default 5000, falls through to cat_inne, so a drawable id is always returned.
     */
    public int getIconDrable() {
        switch (getIconId()) {
            case 1596:
                return R.drawable.cat_alkohol_i_tyton;
            case 1634:
                return R.drawable.cat_art_dla_zwierzat;
            case 1639:
                return R.drawable.cat_art_domowe;
            case 1654:
                return R.drawable.cat_art_dla_dzieci;
            case 1687:
                return R.drawable.cat_sypkie;
            case 1696:
                return R.drawable.cat_chemia_gosp;
            case 1726:
                return R.drawable.cat_dania_gotowe;
            case 1738:
                return R.drawable.cat_rtv_agd;
            case 1740:
                return R.drawable.cat_ciasta_desery;
            case 1754:
                return R.drawable.cat_przetwory;
            case 1766:
                return R.drawable.cat_gazety;
            case 1782:
                return R.drawable.cat_kawa_herbata;
            case 1803:
                return R.drawable.cat_art_higien;
            case 1828:
                return R.drawable.cat_konserwy;
            case 1831:
                return R.drawable.cat_kosmetyki;
            case 1885:
                return R.drawable.cat_mieso;
            case 1895:
                return R.drawable.cat_motoryzacja;
            case 1896:
                return R.drawable.cat_mrozonki;
            case 1907:
                return R.drawable.cat_nabial;
            case 1931:
                return R.drawable.cat_woda;
            case 1956:
                return R.drawable.cat_art_biurowe;
            case 1958:
                return R.drawable.cat_apteczka;
            case 1962:
                return R.drawable.cat_chleb;
            case 2002:
                return R.drawable.cat_przyprawy;
            case 2020:
                return R.drawable.cat_ryby;
            case 2059:
                return R.drawable.cat_slodycze;
            case 2083:
                return R.drawable.cat_olej;
            case 2094:
                return R.drawable.cat_owoce_i_warzywa;
            case 2111:
                return R.drawable.cat_zdrowa_zywnosc;
            case 3000:
                return R.drawable.cat_ubrania;
            default:
                return R.drawable.cat_inne;
        }
    }
    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality looks only at the id; the argument may be this class or any subclass, and null
        // gives false.
        return obj != null && ProductCategory.class.isAssignableFrom(obj.getClass()) &&
                getId().equals(((ProductCategory) obj).getId());
    }
    @Override
    public int hashCode() {
        // The hash depends on the id alone, matching equals; the constant 159 is added to the id's
        // hash, and a null id would give 159.
        return 159 + ((getId()!=null) ? getId().hashCode() : 0);}

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(categoryName);
        dest.writeByte((byte) (isInCart?1:0));
        dest.writeInt(iconId);
        dest.writeInt(isEnable);
    }
}
