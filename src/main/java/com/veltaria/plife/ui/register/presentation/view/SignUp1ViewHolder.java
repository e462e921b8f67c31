/*
 * Drives the first sign-up page, where the user picks a living-area type, host or tenant, and a
 * block, floor and apartment, with each choice collected into a Pager1Model. The constructor binds
 * views, builds spinner data from GlobalConstants.blockInformations for the first block, wires
 * icon, radio and spinner listeners, and scrolls the page down. Choosing a block calls
 * fillSpinners, which rebuilds the lookup maps and the floor and apartment arrays, then resets
 * only those two spinners through initSpinners(true). The continue button runs isValid and, on
 * success, passes the model to PagerItemClick.changeFirstPage.
 */
package com.veltaria.plife.ui.register.presentation.view;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaria.plife.R;
import com.veltaria.plife.data.GlobalConstants;
import com.veltaria.plife.data.response.BlockInformationResponse;
import com.veltaria.plife.helper.Helper;
import com.veltaria.plife.ui.register.RegisterNewActivity;
import com.veltaria.plife.ui.register.presentation.other.PagerItemClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Extends RecyclerView.ViewHolder only to hold the page's root view; SignUpPagerAdapter creates it
 * for pager position 0.
 */
public class SignUp1ViewHolder extends RecyclerView.ViewHolder {

    private ImageView ivHousing, ivApart, ivResidence;
    private RadioButton rbHost, rbTenant;
    private Button btnGoOn;
    private Spinner spBlock, spFloor, spApartment;
    private ScrollView scroll;

    /**
     * Lookup tables keyed by block name, rebuilt on every fillSpinners call: the block id, and the
     * floor and apartment counts plus one for the hint slot.
     */
    private HashMap<String, String> blockIdHash;
    private HashMap<String, Integer> floorHash;
    private HashMap<String, Integer> apartmentHash;

    private RegisterNewActivity registerNewActivity;
    /**
     * Spinner labels built by fillSpinners; index 0 of each is a hint, and the rest are block
     * names or the numbers from 1 to the block's maximum.
     */
    private String[] blockName;
    private String[] maxFloor;
    private String[] maxApartment;

    /**
     * Listeners read this field when they fire rather than when they are registered, which is
     * after the constructor assigns it.
     */
    private Pager1Model pager1Model;


    public SignUp1ViewHolder(@NonNull View itemView, PagerItemClick pagerItemClick) {
        super(itemView);

        // The activity is then used as the context for adapters, drawables and the error dialog.
        registerNewActivity = (RegisterNewActivity) itemView.getContext();

        bindViews(itemView);
        // The first block's limits fill the floor and apartment arrays before any block is picked;
        // blockInformations must not be empty, and its first name must be a key in the maps.
        fillSpinners(GlobalConstants.blockInformations.get(0).getBlockName());
        initAreaType();
        initRadioButtons();
        // fillSpinners already set up the floor and apartment spinners through initSpinners(true);
        // this call adds the block spinner and sets those two again from the same arrays.
        initSpinners(false);
        scrollPage();

        pager1Model = new Pager1Model();

        // The model is handed on only when isValid finds every choice made; otherwise a dialog is
        // shown and the page stays.
        btnGoOn.setOnClickListener(v -> {
            if (isValid())
                pagerItemClick.changeFirstPage(pager1Model);
        });
    }

    private void bindViews(View itemView) {
        ivHousing = itemView.findViewById(R.id.fr_cht_reg_iv_housing);
        ivApart = itemView.findViewById(R.id.fr_cht_reg_iv_apart);
        ivResidence = itemView.findViewById(R.id.fr_cht_reg_iv_residence);

        rbHost = itemView.findViewById(R.id.fr_cht_reg_rbtn_host);
        rbTenant = itemView.findViewById(R.id.fr_cht_reg_rbtn_tenant);

        spBlock = itemView.findViewById(R.id.fr_cht_sp_block);
        spFloor = itemView.findViewById(R.id.fr_cht_sp_floor);
        spApartment = itemView.findViewById(R.id.fr_cht_sp_apartment);

        btnGoOn = itemView.findViewById(R.id.ac_reg_btn_go_on);

        scroll = itemView.findViewById(R.id.fr_cht__scroll);
    }

    private void initAreaType() {
        allBlackBackground();

        // Each icon stores the id at a fixed index of GlobalConstants.livingAreaTypes, so that
        // list needs at least three entries; tapping ivApart, for example, tints it c8D8CFF, tints
        // the other two c636F7C, and stores entry 1's id.
        ivHousing.setOnClickListener(v -> {
            selectedBuildingType(R.color.c8D8CFF, R.color.c636F7C, R.color.c636F7C);
            final String livingAreaId = GlobalConstants.livingAreaTypes.get(0).getLivingAreaId();
            pager1Model.setLivingAreaId(livingAreaId);
        });

        ivApart.setOnClickListener(v -> {
            selectedBuildingType(R.color.c636F7C, R.color.c8D8CFF, R.color.c636F7C);
            final String livingAreaId = GlobalConstants.livingAreaTypes.get(1).getLivingAreaId();
            pager1Model.setLivingAreaId(livingAreaId);
        });

        ivResidence.setOnClickListener(v -> {
            selectedBuildingType(R.color.c636F7C, R.color.c636F7C, R.color.c8D8CFF);
            final String livingAreaId = GlobalConstants.livingAreaTypes.get(2).getLivingAreaId();
            pager1Model.setLivingAreaId(livingAreaId);
        });
    }

    private void initRadioButtons() {
        rbHost.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // houseHolder is 1 for host and 2 for tenant. 0 means nothing chosen, which isValid
            // rejects. Unchecking a button fires its listener too, so only the checked one sets it.
            if (isChecked)
                pager1Model.setHouseHolder(1);
        });
        rbTenant.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                pager1Model.setHouseHolder(2);
        });
    }

    private void initSpinners(boolean initAll) {

        if (!initAll) {
            //BLOCK SPINNER
            List<String> blockList = new ArrayList<>(Arrays.asList(blockName));
            // The adapter is built over a copy of blockName, so later rebuilds of that array leave
            // the block spinner's items unchanged.
            ArrayAdapter<String> blockSpinnerAdapter = new ArrayAdapter<String>(registerNewActivity, R.layout.spinner_item, blockList) {
                @Override
                public boolean isEnabled(int position) {
                    // Disabling position 0 keeps the hint from being picked in the dropdown, and
                    // getDropDownView greys it to match.
                    return position != 0;
                }

                @Override
                public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    if (position == 0)
                        tv.setTextColor(Color.GRAY);
                    else
                        tv.setTextColor(Color.BLACK);

                    return view;
                }
            };
            // The block dropdown uses the platform's dropdown row, while floor and apartment use
            // R.layout.spinner_item for theirs.
            blockSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spBlock.setAdapter(blockSpinnerAdapter);
            spBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    final String s = (String) parent.getItemAtPosition(position);
                    // Position 0 is the hint; it is also reported on first layout, so it is
                    // ignored. Picking a block rebuilds the floor and apartment spinners for that
                    // block's limits and clears their choices, while the block spinner keeps its
                    // adapter.
                    if (position > 0) {
                        fillSpinners(s);
                        pager1Model.setBlockId(blockIdHash.get(s));
                        // Zero is the unchosen value isValid rejects, so the user must pick a
                        // floor and an apartment again for the new block.
                        pager1Model.setFloor(0);
                        pager1Model.setApartmentNo(0);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        //FLOOR SPINNER
        List<String> floorList = new ArrayList<>(Arrays.asList(maxFloor));
        // Floor and apartment adapters are replaced on every call, so their spinners start again
        // on the hint.
        ArrayAdapter<String> floorSpinnerAdapter = new ArrayAdapter<String>(registerNewActivity, R.layout.spinner_item, floorList) {
            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0)
                    tv.setTextColor(Color.GRAY);
                else
                    tv.setTextColor(Color.BLACK);

                return view;
            }
        };
        floorSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        spFloor.setAdapter(floorSpinnerAdapter);
        spFloor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String s = (String) parent.getItemAtPosition(position);
                if (position > 0) {
                    // Labels past the hint are the numbers fillSpinners wrote, so parseInt gives
                    // the floor itself; picking the label 3 stores floor 3.
                    pager1Model.setFloor(Integer.parseInt(s));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //APARTMENT SPINNER
        List<String> apartmentList = new ArrayList<>(Arrays.asList(maxApartment));
        ArrayAdapter<String> apartmentSpinnerAdapter = new ArrayAdapter<String>(registerNewActivity, R.layout.spinner_item, apartmentList) {
            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0)
                    tv.setTextColor(Color.GRAY);
                else
                    tv.setTextColor(Color.BLACK);
                return view;
            }
        };
        apartmentSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        spApartment.setAdapter(apartmentSpinnerAdapter);
        spApartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                final String s = (String) parent.getItemAtPosition(position);
                if (position > 0) {
                    // As with floors, the label past the hint is the apartment number itself.
                    pager1Model.setApartmentNo(Integer.parseInt(s));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Tints each of the three icons from a fresh drawable with MULTIPLY, using the color given for
     * that icon; callers pass c8D8CFF for the chosen type and c636F7C for the others.
     */
    private void selectedBuildingType(int housing, int apartment, int residence) {
        Drawable d_H = ContextCompat.getDrawable(registerNewActivity, R.drawable.konut_selected);
        Drawable d_A = ContextCompat.getDrawable(registerNewActivity, R.drawable.apart_selected);
        Drawable d_R = ContextCompat.getDrawable(registerNewActivity, R.drawable.residence_selected);
        d_H.setColorFilter(ContextCompat.getColor(registerNewActivity, housing), PorterDuff.Mode.MULTIPLY);
        d_A.setColorFilter(ContextCompat.getColor(registerNewActivity, apartment), PorterDuff.Mode.MULTIPLY);
        d_R.setColorFilter(ContextCompat.getColor(registerNewActivity, residence), PorterDuff.Mode.MULTIPLY);
        ivHousing.setImageDrawable(d_H);
        ivApart.setImageDrawable(d_A);
        ivResidence.setImageDrawable(d_R);
    }

    /**
     * Sets the starting state before any choice, with all three icons in c636F7C, the tint
     * selectedBuildingType gives unselected icons.
     */
    private void allBlackBackground() {
        Drawable d_H = ContextCompat.getDrawable(registerNewActivity.getApplicationContext(), R.drawable.konut_selected);
        d_H.setColorFilter(ContextCompat.getColor(registerNewActivity, R.color.c636F7C), PorterDuff.Mode.MULTIPLY);
        ivHousing.setImageDrawable(d_H);
        Drawable d_A = ContextCompat.getDrawable(registerNewActivity, R.drawable.apart_selected);
        d_A.setColorFilter(ContextCompat.getColor(registerNewActivity, R.color.c636F7C), PorterDuff.Mode.MULTIPLY);
        ivApart.setImageDrawable(d_A);
        Drawable d_R = ContextCompat.getDrawable(registerNewActivity, R.drawable.residence_selected);
        d_R.setColorFilter(ContextCompat.getColor(registerNewActivity, R.color.c636F7C), PorterDuff.Mode.MULTIPLY);
        ivResidence.setImageDrawable(d_R);
    }

    private void scrollPage() {
        // Waits 300 ms, then queues the scroll on the ScrollView itself so that it scrolls to the
        // bottom of the page.
        new Handler().postDelayed(() -> scroll.post(() ->
                scroll.fullScroll(View.FOCUS_DOWN)), 300);
    }

    /**
     * Checks the choices in page order and shows only the first missing one; with an area type and
     * host chosen but no block, for example, the block message is shown and false returned.
     */
    private boolean isValid() {
        final String livingAreaId = pager1Model.livingAreaId;
        final String blockId = pager1Model.blockId;
        final int houseHolder = pager1Model.houseHolder;
        final int floor = pager1Model.floor;
        final int apartmentNo = pager1Model.apartmentNo;

        String warningMessage = "";

        if (livingAreaId == null || livingAreaId.isEmpty()) {
            warningMessage = "Lütfen apart cinsi seçiniz.";
        } else if (houseHolder == 0) {
            warningMessage = "Lütfen ev sahibi veya kiracı seçiniz.";
        } else if (blockId == null || blockId.isEmpty()) {
            warningMessage = "Lütfen blok seçiniz.";
        } else if (floor == 0) {
            warningMessage = "Lütfen kat seçiniz.";
        } else if (apartmentNo == 0) {
            warningMessage = "Lütfen daire seçiniz.";
        }


        if (!warningMessage.isEmpty()) {
            // The dialog carries the single message picked above, and returning false keeps
            // changeFirstPage from being called.
            Helper.customErrorDialog(registerNewActivity, warningMessage);
            return false;
        }
        return true;
    }

    /**
     * Rebuilds all three maps from GlobalConstants.blockInformations, then sizes the floor and
     * apartment arrays from the selected block; selectedBlockName must be a key, or get returns
     * null and unboxing it throws.
     */
    private void fillSpinners(String selectedBlockName) {

        blockIdHash = new HashMap<>();
        floorHash = new HashMap<>();
        apartmentHash = new HashMap<>();

        //SET HASHMAP
        for (int i = 0; i < GlobalConstants.blockInformations.size(); ++i) {
            final BlockInformationResponse.BlockInformation information = GlobalConstants.blockInformations.get(i);
            final String blockName = information.getBlockName();
            final String blockId = information.getBlockId();
            blockIdHash.put(blockName, blockId);

            // Adding one reserves index 0 for the hint: a block whose maximum floor is 5 maps to
            // 6, giving the labels hint, 1, 2, 3, 4 and 5.
            final Integer maxFloor = information.getMaximumFloorNumber() + 1;
            floorHash.put(blockName, maxFloor);

            final Integer maxApartment = information.getMaximumApartmentNumber() + 1;
            apartmentHash.put(blockName, maxApartment);
        }

        //FILL BLOCK SPINNER
        blockName = new String[blockIdHash.size() + 1];
        maxFloor = new String[floorHash.get(selectedBlockName)]; //[FLOOR + 1]
        maxApartment = new String[apartmentHash.get(selectedBlockName)]; //[APARTMENT + 1]

        blockName[0] = "Blok"; //firstItem to use for hint

        // Block names are copied in list order after the hint, so spinner position i + 1 shows the
        // block at list index i.
        for (int i = 0; i < blockIdHash.size(); ++i) {
            final BlockInformationResponse.BlockInformation information = GlobalConstants.blockInformations.get(i);
            final String name = information.getBlockName();
            blockName[i + 1] = name;
        }

        //FILL FLOOR SPINNER
        maxFloor[0] = "Kat"; //firstItem to use for hint
        for (int i = 1; i < floorHash.get(selectedBlockName); i++) {
            maxFloor[i] = String.valueOf(i);
        }

        //FILL APARTMENT SPINNER
        maxApartment[0] = "Daire"; //firstItem to use for hint
        for (int i = 1; i < apartmentHash.get(selectedBlockName); i++) {
            maxApartment[i] = String.valueOf(i);
        }
        // Passing true rebuilds only the floor and apartment spinners from the arrays just filled.
        initSpinners(true);
    }

    /**
     * An inner class, so each model belongs to its holder; the setters are package-private,
     * leaving changes to this package, while the public getters let the PagerItemClick receiver
     * read the result.
     */
    public class Pager1Model {
        private String livingAreaId;
        private int houseHolder;
        private String blockId;
        private int floor;
        private int apartmentNo;

        public String getLivingAreaId() {
            return livingAreaId;
        }

        void setLivingAreaId(String livingAreaId) {
            this.livingAreaId = livingAreaId;
        }

        public int getHouseHolder() {
            return houseHolder;
        }

        void setHouseHolder(int houseHolder) {
            this.houseHolder = houseHolder;
        }

        public String getBlockId() {
            return blockId;
        }

        void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public int getFloor() {
            return floor;
        }

        void setFloor(int floor) {
            this.floor = floor;
        }

        public int getApartmentNo() {
            return apartmentNo;
        }

        void setApartmentNo(int apartmentNo) {
            this.apartmentNo = apartmentNo;
        }

        @NonNull
        @Override
        public String toString() {
            // Renders all five fields, quoting even the int values.
            return "Pager1Model{" +
                    "livingAreaId='" + livingAreaId + '\'' +
                    ", houseHolder='" + houseHolder + '\'' +
                    ", blockId='" + blockId + '\'' +
                    ", floor='" + floor + '\'' +
                    ", apartmentNo='" + apartmentNo + '\'' +
                    '}';
        }
    }
}
