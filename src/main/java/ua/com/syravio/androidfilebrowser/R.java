package ua.com.syravio.androidfilebrowser;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int dir_up = 0x7f070069;
        public static final int file_icon = 0x7f07006c;
        public static final int folder_icon = 0x7f07006d;
        public static final int folder_icon_light = 0x7f07006e;
        public static final int ic_launcher = 0x7f070076;

        private drawable() {}
    }
 
    public static final class id {
        public static final int currentDirectoryTextView = 0x7f080095;
        public static final int fileListView = 0x7f0800b8;
        public static final int selectCurrentDirectoryButton = 0x7f080117;
        public static final int startBrowse4FileHideNonReadButtonID = 0x7f08012e;
        public static final int startFileBrowser4FileButtonID = 0x7f08012f;
        public static final int startFileBrowserButtonID = 0x7f080130;
        public static final int upDirectoryButton = 0x7f08016e;

        private id() {}
    }

    public static final class layout {
        public static final int main = 0x7f0a0070;
        public static final int ua_com_syravio_filebrowser_layout = 0x7f0a0090;

        private layout() {}
    }


    public static final class string {
        public static final int app_name = 0x7f0c0024;
        public static final int hello = 0x7f0c006c;

        private string() {}
    }
}
