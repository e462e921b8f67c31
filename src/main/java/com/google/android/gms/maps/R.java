package com.google.android.gms.maps;

public final class R {

    public static final class attr {
        public static final int ambientEnabled = 2130968618;
        public static final int backgroundColor = 2130968630;
        public static final int cameraBearing = 2130968686;
        public static final int cameraMaxZoomPreference = 2130968687;
        public static final int cameraMinZoomPreference = 2130968688;
        public static final int cameraTargetLat = 2130968689;
        public static final int cameraTargetLng = 2130968690;
        public static final int cameraTilt = 2130968691;
        public static final int cameraZoom = 2130968692;
        public static final int latLngBoundsNorthEastLatitude = 2130968951;
        public static final int latLngBoundsNorthEastLongitude = 2130968952;
        public static final int latLngBoundsSouthWestLatitude = 2130968953;
        public static final int latLngBoundsSouthWestLongitude = 2130968954;
        public static final int liteMode = 2130969036;
        public static final int mapId = 2130969042;
        public static final int mapType = 2130969043;
        public static final int uiCompass = 2130969261;
        public static final int uiMapToolbar = 2130969262;
        public static final int uiRotateGestures = 2130969263;
        public static final int uiScrollGestures = 2130969264;
        public static final int uiScrollGesturesDuringRotateOrZoom = 2130969265;
        public static final int uiTiltGestures = 2130969266;
        public static final int uiZoomControls = 2130969267;
        public static final int uiZoomGestures = 2130969268;
        public static final int useViewLifecycle = 2130969271;
        public static final int zOrderOnTop = 2130969287;

        private attr() {
        }
    }

    public static final class id {
        public static final int hybrid = 2131296627;
        public static final int none = 2131296693;
        public static final int normal = 2131296694;
        public static final int satellite = 2131296743;
        public static final int terrain = 2131296801;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] MapAttrs;
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapId = 14;
        public static final int MapAttrs_mapType = 15;
        public static final int MapAttrs_uiCompass = 16;
        public static final int MapAttrs_uiMapToolbar = 17;
        public static final int MapAttrs_uiRotateGestures = 18;
        public static final int MapAttrs_uiScrollGestures = 19;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static final int MapAttrs_uiTiltGestures = 21;
        public static final int MapAttrs_uiZoomControls = 22;
        public static final int MapAttrs_uiZoomGestures = 23;
        public static final int MapAttrs_useViewLifecycle = 24;
        public static final int MapAttrs_zOrderOnTop = 25;

        static {
            int[] attrs = new int[26];
            attrs[0] = R.attr.ambientEnabled;
            attrs[1] = R.attr.backgroundColor;
            attrs[2] = R.attr.cameraBearing;
            attrs[3] = R.attr.cameraMaxZoomPreference;
            attrs[4] = R.attr.cameraMinZoomPreference;
            attrs[5] = R.attr.cameraTargetLat;
            attrs[6] = R.attr.cameraTargetLng;
            attrs[7] = R.attr.cameraTilt;
            attrs[8] = R.attr.cameraZoom;
            attrs[9] = R.attr.latLngBoundsNorthEastLatitude;
            attrs[10] = R.attr.latLngBoundsNorthEastLongitude;
            attrs[11] = R.attr.latLngBoundsSouthWestLatitude;
            attrs[12] = R.attr.latLngBoundsSouthWestLongitude;
            attrs[13] = R.attr.liteMode;
            attrs[14] = R.attr.mapId;
            attrs[15] = R.attr.mapType;
            attrs[16] = R.attr.uiCompass;
            attrs[17] = R.attr.uiMapToolbar;
            attrs[18] = R.attr.uiRotateGestures;
            attrs[19] = R.attr.uiScrollGestures;
            attrs[20] = R.attr.uiScrollGesturesDuringRotateOrZoom;
            attrs[21] = R.attr.uiTiltGestures;
            attrs[22] = R.attr.uiZoomControls;
            attrs[23] = R.attr.uiZoomGestures;
            attrs[24] = R.attr.useViewLifecycle;
            attrs[25] = R.attr.zOrderOnTop;
            MapAttrs = attrs;
        }

        private styleable() {
        }
    }

    private R() {
    }
}
