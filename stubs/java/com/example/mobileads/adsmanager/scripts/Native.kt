// Stand-in for the ads manager's missing native ad holders (com.example.mobileads.adsmanager.scripts); only
// created by AdmobApplicationClass, nothing reads them.
package com.example.mobileads.adsmanager.scripts

class Native

class NativeOfList
